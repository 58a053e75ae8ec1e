package com.sybebex.beautifulgirl.models.pojo;

import java.io.Serializable;

/**
 * Base of the pojos that Gson fills from Flickr's answers.
 */
public class Model implements Serializable {
}
