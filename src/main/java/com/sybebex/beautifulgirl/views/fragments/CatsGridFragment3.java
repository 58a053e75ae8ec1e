/*
 * Fills in PhotoGridFragment's request and event hooks for this page's own method and event class.
 * newInstance fixes position, sort and category in the arguments. loadNextPage passes those
 * arguments here on each request, and the event's results go into showResult.
 */
package com.sybebex.beautifulgirl.views.fragments;

import com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent3;
import com.sybebex.beautifulgirl.models.Category;
import com.sybebex.beautifulgirl.models.PhotoModel;

/**
 * Category page that asks PhotoModel.getAlbumPhoto3 and hears PhotoAlbumCallbackEvent3 alone.
 */
public class CatsGridFragment3 extends PhotoGridFragment {

    public static CatsGridFragment3 newInstance(int position, String sort, Category category) {
        return withArguments(new CatsGridFragment3(), position, sort, category);
    }

    @Override
    void request(PhotoModel model, int position, int page, String sort, Category category) {
        // The page passed in is 1 for the first request and one more after each successful answer.
        model.getAlbumPhoto3(position, page, sort, category);
    }

    /**
     * EventBus matches this handler by its parameter class alone, so other pages' events pass it
     * by.
     */
    public void onEvent(PhotoAlbumCallbackEvent3 event) {
        showResult(event.isSuccess(), event.getPhotos(), event.getTotal());
    }
}
