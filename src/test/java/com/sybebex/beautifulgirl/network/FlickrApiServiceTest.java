/*
 * Calls two FlickrApiService methods through the client that MainApplication built and checks how
 * PhotoSource reads each answer shape. Both calls share one callback that collects answers in
 * order, and the test idles until each has arrived.
 */
package com.sybebex.beautifulgirl.network;

import static org.junit.Assert.assertEquals;

import com.sybebex.beautifulgirl.MainApplication;
import com.sybebex.beautifulgirl.models.pojo.PhotoSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import stubs.Launcher;

@RunWith(RobolectricTestRunner.class)
public class FlickrApiServiceTest {

    @BeforeClass
    public static void startStub() throws Exception {
        Launcher.startStub();
    }

    @Test
    public void callsGetTheUsersPublicPhotosAndAPageOfASet() throws Exception {
        List<PhotoSource> answers = new ArrayList<>();
        Callback<PhotoSource> callback = new Callback<PhotoSource>() {
            @Override
            public void success(PhotoSource photoSource, Response response) {
                answers.add(photoSource);
            }

            @Override
            public void failure(RetrofitError error) {
                // Rethrows, so a failed request is never taken for an empty answer.
                throw error;
            }
        };
        // Page 1 at 6 per page of a search. The stub answers 6 photos out of 27.
        MainApplication.FLICKR_API.photosSearch("beautiful girl", 1, 6, FlickrApiService.SORT_DATE_POSTED_DESC, callback);
        Launcher.idleUntil(() -> answers.size() == 1);
        // Asks for page 3 of the set at 6 per page. The answer bears this out: after 12 photos on
        // pages 1 and 2, only 2 of 14 are left, starting with coral13.
        MainApplication.FLICKR_API.getSizePhoto(3, 6, "72157600000000001", "00000000@N00", callback);
        Launcher.idleUntil(() -> answers.size() == 2);
        assertEquals(6, answers.get(0).getPhotos().size());
        // getTotal is the size of the whole result, not of the page returned.
        assertEquals(27, answers.get(0).getTotal());
        assertEquals(2, answers.get(1).getPhotos().size());
        assertEquals("coral13", answers.get(1).getPhotos().get(0).getTitle());
        assertEquals(14, answers.get(1).getTotal());
    }
}
