/*
 * Holds one tab's name, Flickr photo set id and user id. It is Serializable so it can be stored in
 * fragment arguments with putSerializable and read back on every page request.
 */
package com.sybebex.beautifulgirl.models;

import java.io.Serializable;

/**
 * One category tab: a Flickr photo set of a user, shown under its album name.
 */
public class Category implements Serializable {

    private String albumName;
    private String photoSetId;
    private String userId;

    /**
     * Every field is set only here, so a Category never changes after it is built.
     */
    public Category(String albumName, String photoSetId, String userId) {
        this.albumName = albumName;
        this.photoSetId = photoSetId;
        this.userId = userId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getPhotoSetId() {
        return photoSetId;
    }

    public String getUserId() {
        return userId;
    }
}
