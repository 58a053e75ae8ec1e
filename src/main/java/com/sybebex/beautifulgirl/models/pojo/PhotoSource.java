/*
 * Reads a page of photos from either of two Flickr answer shapes through one pair of getters.
 * getPage picks whichever wrapper Gson filled. Both getters also accept an answer that has neither
 * wrapper.
 */
package com.sybebex.beautifulgirl.models.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of photos: flickr.photosets.getPhotos wraps it in "photoset",
 * flickr.people.getPublicPhotos in "photos". A failed answer has neither.
 */
public class PhotoSource extends Model {

    /**
     * Only one of the two wrappers is expected to be present in a given answer.
     */
    @SerializedName("photoset")
    private Page photoset;

    @SerializedName("photos")
    private Page photos;

    public List<Photo> getPhotos() {
        Page page = getPage();
        // Never returns null. It gives a new empty list when there is no page or the page has no
        // photo array, so callers can addAll without checks.
        return page == null || page.photo == null ? new ArrayList<Photo>() : page.photo;
    }

    /**
     * Count of the whole set, not of this page.
     */
    public int getTotal() {
        Page page = getPage();
        // With no page this is 0. The grid then sees nothing left to load.
        return page == null ? 0 : page.total;
    }

    private Page getPage() {
        // When both wrappers are present, photoset wins.
        return photoset != null ? photoset : photos;
    }

    public static class Page extends Model {

        @SerializedName("total")
        private int total;

        @SerializedName("photo")
        private List<Photo> photo;
    }
}
