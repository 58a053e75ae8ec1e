/*
 * Fills in the request and event hooks that PhotoGridFragment leaves open. newInstance puts the
 * position, sort and category into the arguments that every later request reads. Each answer's
 * photos and total reach the grid through showResult.
 */
package com.sybebex.beautifulgirl.views.fragments;

import com.sybebex.beautifulgirl.events.PhotoSearchCallbackEvent;
import com.sybebex.beautifulgirl.models.Category;
import com.sybebex.beautifulgirl.models.PhotoModel;

/**
 * Category page that asks PhotoModel.getCatPhotos and hears PhotoSearchCallbackEvent alone.
 */
public class CatsGridFragment extends PhotoGridFragment {

    public static CatsGridFragment newInstance(int position, String sort, Category category) {
        return withArguments(new CatsGridFragment(), position, sort, category);
    }

    @Override
    void request(PhotoModel model, int position, int page, String sort, Category category) {
        // The page argument starts at 1 and increases only after a successful answer.
        model.getCatPhotos(position, page, sort, category);
    }

    /**
     * EventBus picks this method by its parameter class, so events of the other pages' classes
     * never reach it.
     */
    public void onEvent(PhotoSearchCallbackEvent event) {
        showResult(event.isSuccess(), event.getPhotos(), event.getTotal());
    }
}
