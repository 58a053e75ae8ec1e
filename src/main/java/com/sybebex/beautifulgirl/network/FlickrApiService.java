/*
 * Declares Retrofit 1 endpoints as an interface. Each method returns void and delivers its parsed
 * PhotoSource to the Callback passed last, so calls do not block. Query values fixed in each @GET
 * path combine with the @Query arguments. format=json with nojsoncallback=1 makes Flickr answer
 * with plain JSON that Gson can parse.
 */
package com.sybebex.beautifulgirl.network;

import com.sybebex.beautifulgirl.models.pojo.PhotoSource;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 << FlickrApiService >>

 Contains all Flickr api.
 Paths start with '/services/rest', which gets added to base url specified in RestAdapter.

 @see com.sybebex.beautifulgirl.MainApplication
 */
public interface FlickrApiService {

    /**
     * Values for the sort query parameter of photosSearch: newest posted first, and most
     * interesting first.
     */
    public static final String SORT_DATE_POSTED_DESC="date-posted-desc";
    public static final String SORT_INTERESTINGNESS_DESC="interestingness-desc";

    /**
     * Public photos of the configured user
     **/
     @GET("/services/rest?method=flickr.people.getPublicPhotos&api_key=YOUR_FLICKR_API_KEY&user_id=00000000@N00&format=json&nojsoncallback=1&per_page=500")
     void photosSearch(@Query("text") String search,
    @Query("page") Integer page,
    @Query("per_page") Integer perPage,
    @Query("sort") String sort,
    Callback<PhotoSource> callback);

    /**
     * Photos of a photo set
     **/
    @GET("/services/rest/?method=flickr.photosets.getPhotos&api_key=YOUR_FLICKR_API_KEY&format=json&nojsoncallback=1")
    void photosAlbum(@Query("page") Integer page,
                     @Query("per_page") Integer perPage,
                     @Query("photoset_id") String categoryId,
                     @Query("user_id") String userId,
                     Callback<PhotoSource> callback);


    /**
     * Calls the same flickr.photosets.getPhotos method with the same parameters as photosAlbum, so
     * it returns the same page of set photos.
     */
    @GET("/services/rest/?method=flickr.photosets.getPhotos&api_key=YOUR_FLICKR_API_KEY&format=json&nojsoncallback=1")
    void getSizePhoto(@Query("page") Integer page,
                     @Query("per_page") Integer perPage,
                     @Query("photoset_id") String categoryId,
                     @Query("user_id") String userId,
                     Callback<PhotoSource> callback);

}
