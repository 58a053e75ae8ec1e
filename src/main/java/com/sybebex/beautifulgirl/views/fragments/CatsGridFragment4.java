/*
 * Fills in PhotoGridFragment's request and event hooks with this page's own method and event
 * class. The position, sort and category stored by newInstance come back from the arguments on
 * every request. Answers are appended through showResult.
 */
package com.sybebex.beautifulgirl.views.fragments;

import com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent4;
import com.sybebex.beautifulgirl.models.Category;
import com.sybebex.beautifulgirl.models.PhotoModel;

/**
 * Category page that asks PhotoModel.getAlbumPhoto4 and hears PhotoAlbumCallbackEvent4 alone.
 */
public class CatsGridFragment4 extends PhotoGridFragment {

    public static CatsGridFragment4 newInstance(int position, String sort, Category category) {
        return withArguments(new CatsGridFragment4(), position, sort, category);
    }

    @Override
    void request(PhotoModel model, int position, int page, String sort, Category category) {
        // The page is 1 first and advances only when showResult receives a successful answer.
        model.getAlbumPhoto4(position, page, sort, category);
    }

    /**
     * Heard only between onStart and onStop. An answer for a set with no photos appends nothing,
     * because PhotoSource returns an empty list.
     */
    public void onEvent(PhotoAlbumCallbackEvent4 event) {
        showResult(event.isSuccess(), event.getPhotos(), event.getTotal());
    }
}
