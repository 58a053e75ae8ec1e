/*
 * Declares an empty type with no fields or methods.
 */
package com.sybebex.beautifulgirl.models.pojo;

public class PhotoSizeSource {
}
