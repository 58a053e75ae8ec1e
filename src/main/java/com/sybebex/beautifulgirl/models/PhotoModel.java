/*
 * Starts asynchronous Flickr photo-set requests and reports each outcome as an event object rather
 * than a return value. Every public fetch method passes the page, the fixed page size and the
 * category's photoset and user ids to FlickrApiService.photosAlbum. When Retrofit calls back,
 * success posts an event holding the photos, sort and total, and failure posts one holding only
 * the flag and sort. The five methods differ only in the event class they post, which decides
 * which EventBus subscribers get the result.
 */
package com.sybebex.beautifulgirl.models;

import android.content.Context;

import com.sybebex.beautifulgirl.MainApplication;
import com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent;
import com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent2;
import com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent3;
import com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent4;
import com.sybebex.beautifulgirl.events.PhotoSearchCallbackEvent;
import com.sybebex.beautifulgirl.models.pojo.PhotoSource;
import com.sybebex.beautifulgirl.network.FlickrApiService;

import de.greenrobot.event.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 << PhotoModel >>

 <p>
 This a Singleton model. Mean that only once instance of class will be created per application.
 </p>
 <p>
 Fetches the photos of a category's photo set, 6 per page (PER_PAGE),
 and posts the result on the EventBus.
 </p>

 @see com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent
 @see com.sybebex.beautifulgirl.network.FlickrApiService

 */
public class PhotoModel {

    /**
     * Public page-size value; the requests below send PER_PAGE instead, so changing only this one
     * leaves the request size at 6.
     */
    public static final int perpage=6;

    private PhotoModel(Context context) {}

    private static PhotoModel instance;

    /**
     * Get the instance of PhotoModel(PhotoModel is singleton)
     */
    public static PhotoModel getInstance(Context context) {
        // Created on the first call; every later call returns that same object and ignores its
        // context argument.
        if (instance == null) {
            instance = new PhotoModel(context);
        }
        return instance;
    }



    /**
     * Read from MainApplication.FLICKR_API when the instance is constructed, so that field must be
     * set before the first getInstance call; if it is null, every fetch throws
     * NullPointerException.
     */
    FlickrApiService flickrApiService=MainApplication.FLICKR_API;

    private static final String CAT_SEARCH_TEXT="beautiful girl";

    /**
     * Sent as per_page; with 6, page 3 asks for items 13 to 18 of the set, since Flickr counts
     * pages from 1.
     */
    private static final int PER_PAGE=6;

    /**
     * Wrapper method which calls flickrApiService.photosAlbum and posts a
     * PhotoSearchCallbackEvent based on request status.
     *
     */
    public void getCatPhotos(final int position,int page, final String sort, Category category) {


                // Returns at once; the result arrives later through the callback. A null category
                // throws NullPointerException before any request is made.
                flickrApiService.photosAlbum(page, PER_PAGE, category.getPhotoSetId(), category.getUserId(), new Callback<PhotoSource>() {
                    @Override
                    public void success(PhotoSource photoSource, Response response) {
                        EventBus.getDefault().post(new PhotoSearchCallbackEvent(true, position, photoSource.getPhotos(), sort, photoSource.getTotal()));
                    }

                    // RetrofitError covers network, HTTP status and conversion failures alike; all
                    // of them lead to the same failure event.
                    @Override
                    public void failure(RetrofitError error) {
                        // A failure event carries no photos, so subscribers get the event's empty
                        // default list and a total of 0 and must check isSuccess to tell the two
                        // cases apart.
                        EventBus.getDefault().post(new PhotoSearchCallbackEvent(false, position, sort));
                    }
                });


    }

    /**
     * Same request as getCatPhotos, but the outcome is posted as PhotoAlbumCallbackEvent.
     */
    public void getAlbumPhoto(final int position,int page, final String sort, Category category) {


        flickrApiService.photosAlbum(page, PER_PAGE, category.getPhotoSetId(), category.getUserId(), new Callback<PhotoSource>() {
            @Override
            public void success(PhotoSource photoSource, Response response) {
                EventBus.getDefault().post(new PhotoAlbumCallbackEvent(true, position, photoSource.getPhotos(), sort, photoSource.getTotal()));
            }

            @Override
            public void failure(RetrofitError error) {
                EventBus.getDefault().post(new PhotoAlbumCallbackEvent(false, position, sort));
            }
        });


    }
    /**
     * Same request again, posted as PhotoAlbumCallbackEvent2, so only subscribers of that class
     * receive this result.
     */
    public void getAlbumPhoto2(final int position,int page, final String sort, Category category) {


        flickrApiService.photosAlbum(page, PER_PAGE, category.getPhotoSetId(), category.getUserId(), new Callback<PhotoSource>() {
            @Override
            public void success(PhotoSource photoSource, Response response) {
                EventBus.getDefault().post(new PhotoAlbumCallbackEvent2(true, position, photoSource.getPhotos(), sort, photoSource.getTotal()));
            }

            @Override
            public void failure(RetrofitError error) {
                EventBus.getDefault().post(new PhotoAlbumCallbackEvent2(false, position, sort));
            }
        });


    }

    /**
     * Same request, posted as PhotoAlbumCallbackEvent3 for its own subscribers.
     */
    public void getAlbumPhoto3(final int position,int page, final String sort, Category category) {


        flickrApiService.photosAlbum(page, PER_PAGE, category.getPhotoSetId(), category.getUserId(), new Callback<PhotoSource>() {
            @Override
            public void success(PhotoSource photoSource, Response response) {
                EventBus.getDefault().post(new PhotoAlbumCallbackEvent3(true, position, photoSource.getPhotos(), sort, photoSource.getTotal()));
            }

            @Override
            public void failure(RetrofitError error) {
                EventBus.getDefault().post(new PhotoAlbumCallbackEvent3(false, position, sort));
            }
        });


    }
    /**
     * Same request, posted as PhotoAlbumCallbackEvent4 for its own subscribers.
     */
    public void getAlbumPhoto4(final int position,int page, final String sort, Category category) {


        flickrApiService.photosAlbum(page, PER_PAGE, category.getPhotoSetId(), category.getUserId(), new Callback<PhotoSource>() {
            @Override
            public void success(PhotoSource photoSource, Response response) {
                EventBus.getDefault().post(new PhotoAlbumCallbackEvent4(true, position, photoSource.getPhotos(), sort, photoSource.getTotal()));
            }

            @Override
            public void failure(RetrofitError error) {
                EventBus.getDefault().post(new PhotoAlbumCallbackEvent4(false, position, sort));
            }
        });


    }
}
