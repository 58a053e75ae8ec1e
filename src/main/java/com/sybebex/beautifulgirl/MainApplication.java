/*
 * Creates the two process-wide Flickr settings in Application.onCreate, which runs before any
 * activity. They are the Retrofit service in FLICKR_API and the photo URL pattern that
 * Photo.getUrl formats. Setting either system property before the application starts sends a run
 * to another server or pattern.
 */
package com.sybebex.beautifulgirl;

import android.app.Application;

import com.pdcandroid.girlbeautiful.R;
import com.sybebex.beautifulgirl.network.FlickrApiService;

import retrofit.RestAdapter;

/**
 * Builds the Flickr client at start. The endpoint and the photo URL pattern are string resources,
 * each overridden by a Java system property of the same name.
 */
public class MainApplication extends Application {

    /**
     * Null until onCreate has run, and shared by all code that sends Flickr requests.
     */
    public static FlickrApiService FLICKR_API;

    // farm, server, id, secret
    public static String PHOTO_URL;

    @Override
    public void onCreate() {
        super.onCreate();
        // The resource value is used only when no "flickr_photo_url" property is set.
        PHOTO_URL = System.getProperty("flickr_photo_url", getString(R.string.flickr_photo_url));
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("flickr_endpoint", getString(R.string.flickr_endpoint)))
                .build();
        FLICKR_API = restAdapter.create(FlickrApiService.class);
    }
}
