/*
 * Holds one photo as Gson fills it from a Flickr answer. Through Model it is Serializable, which
 * lets the grid's list travel in an intent to the detail screen.
 */
package com.sybebex.beautifulgirl.models.pojo;

import com.google.gson.annotations.SerializedName;
import com.sybebex.beautifulgirl.MainApplication;

public class Photo extends Model {

    @SerializedName("id")
    private String id;

    @SerializedName("secret")
    private String secret;

    @SerializedName("server")
    private String server;

    @SerializedName("farm")
    private int farm;

    @SerializedName("title")
    private String title;

    /**
     * Also used as the file name when the detail screen saves the photo.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The image's address, from the photo URL pattern setting.
     */
    public String getUrl() {
        // The arguments go in a fixed order (farm, server, id, secret), and the pattern's
        // placeholders must consume them in that order. PHOTO_URL must already be set, which
        // MainApplication does at startup.
        return String.format(MainApplication.PHOTO_URL, farm, server, id, secret);
    }
}
