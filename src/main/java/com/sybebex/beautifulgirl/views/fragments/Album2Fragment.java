/*
 * Provides the one request method and the one event handler that PhotoGridFragment leaves open.
 * newInstance stores the tab position, sort and category in the arguments, which loadNextPage
 * reads back for every request. The event's photos and total go through showResult.
 */
package com.sybebex.beautifulgirl.views.fragments;

import com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent;
import com.sybebex.beautifulgirl.models.Category;
import com.sybebex.beautifulgirl.models.PhotoModel;

/**
 * Category page that asks PhotoModel.getAlbumPhoto and hears PhotoAlbumCallbackEvent alone.
 */
public class Album2Fragment extends PhotoGridFragment {

    public static Album2Fragment newInstance(int position, String sort, Category category) {
        return withArguments(new Album2Fragment(), position, sort, category);
    }

    @Override
    void request(PhotoModel model, int position, int page, String sort, Category category) {
        // The page is one past the last page loaded, so it is 1 on the first call.
        model.getAlbumPhoto(position, page, sort, category);
    }

    /**
     * Delivered by EventBus only between onStart and onStop, because the base class registers and
     * unregisters there.
     */
    public void onEvent(PhotoAlbumCallbackEvent event) {
        showResult(event.isSuccess(), event.getPhotos(), event.getTotal());
    }
}
