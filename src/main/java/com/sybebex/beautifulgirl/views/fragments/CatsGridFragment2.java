/*
 * Fills in PhotoGridFragment's two open hooks for this page's request and event pair. The
 * arguments set by newInstance are read back on each request. The answer's photos and total are
 * appended to the grid through showResult.
 */
package com.sybebex.beautifulgirl.views.fragments;

import com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent2;
import com.sybebex.beautifulgirl.models.Category;
import com.sybebex.beautifulgirl.models.PhotoModel;

/**
 * Category page that asks PhotoModel.getAlbumPhoto2 and hears PhotoAlbumCallbackEvent2 alone.
 */
public class CatsGridFragment2 extends PhotoGridFragment {

    public static CatsGridFragment2 newInstance(int position, String sort, Category category) {
        return withArguments(new CatsGridFragment2(), position, sort, category);
    }

    @Override
    void request(PhotoModel model, int position, int page, String sort, Category category) {
        // The page number is computed by the base class as the loaded page count plus one.
        model.getAlbumPhoto2(position, page, sort, category);
    }

    /**
     * Reached only while the fragment is started, since registration happens in onStart and
     * removal in onStop.
     */
    public void onEvent(PhotoAlbumCallbackEvent2 event) {
        showResult(event.isSuccess(), event.getPhotos(), event.getTotal());
    }
}
