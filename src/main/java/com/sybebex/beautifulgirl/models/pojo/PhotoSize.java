/*
 * Gson fills these fields from a JSON object with keys label, width, height, media and source;
 * width and height are kept as strings.
 */
package com.sybebex.beautifulgirl.models.pojo;

import com.google.gson.annotations.SerializedName;

public class PhotoSize extends Model {


    @SerializedName("label")
    private String label;

    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    @SerializedName("media")
    private int media;

    @SerializedName("source")
    private String source;
}
