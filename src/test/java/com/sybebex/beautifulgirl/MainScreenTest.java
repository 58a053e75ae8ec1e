/*
 * Drives the main screen under Robolectric against a local Flickr stub that Launcher starts once
 * for the class. Each test launches a fresh activity and tears it down after running queued
 * main-looper work. The tests cover the tab pager, the store links, paging a grid up to its set's
 * total, each page taking only its own event class, the failure and unknown-set paths, and the tap
 * that opens PhotoDetailSlider. EventCounter, registered on the default EventBus, counts answers
 * so a test can wait until asynchronous responses have arrived.
 */
package com.sybebex.beautifulgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.pdcandroid.girlbeautiful.R;
import com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent;
import com.sybebex.beautifulgirl.events.PhotoAlbumCallbackEvent4;
import com.sybebex.beautifulgirl.events.PhotoSearchCallbackEvent;
import com.sybebex.beautifulgirl.models.Category;
import com.sybebex.beautifulgirl.models.pojo.Photo;
import com.sybebex.beautifulgirl.utils.AppConstant;
import com.sybebex.beautifulgirl.views.MoreAppView;
import com.sybebex.beautifulgirl.views.fragments.CatsGridFragment4;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import stubs.FlickrStub;
import stubs.Launcher;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private ViewPager pager;

    @BeforeClass
    public static void startStub() throws Exception {
        Launcher.startStub();
    }

    @Before
    public void launch() throws Exception {
        controller = Launcher.launch();
        activity = controller.get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    @After
    public void close() {
        // Runs pending main-thread work before the lifecycle calls take the activity down.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }

    @Test
    public void showsFiveTabsTitledByAlbumNameAndTheShareBar() {
        String[] names = activity.getResources().getStringArray(R.array.category_names);
        // Five tabs, each titled with the matching entry of category_names.
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], pager.getAdapter().getPageTitle(i));
        }
        assertNotNull(activity.findViewById(R.id.main_more_app));
    }

    @Test
    public void shareBarOpensTheStorePages() {
        assertStoreLinks(activity);
    }

    @Test
    public void moreAppViewOpensTheSameStorePages() {
        // MoreAppView is shown on its own in place of the layout and must carry the same two
        // button ids and links as the share bar.
        activity.setContentView(new MoreAppView(activity, Robolectric.buildAttributeSet().build()));
        assertStoreLinks(activity);
    }

    /** "More apps" opens the publisher's list, "Rate app" the app's own page. */
    static void assertStoreLinks(Activity activity) {
        // Each click is expected to start a VIEW intent. getNextStartedActivity takes the intents
        // in the order they were started.
        activity.findViewById(R.id.main_more_app).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("http://play.google.com/store/search?q=pub:ExampleDeveloper", more.getDataString());
        // Clears queued work between the two clicks so the second intent is read cleanly.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.main_rate_app).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wallpaperapp",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void gridShowsItsSetAndScrollingToTheEndLoadsTheRestUpToTheTotal() throws Exception {
        // loadedGrid is relied on to return the first tab's grid once its first page of 6 is
        // shown.
        GridView grid = Launcher.loadedGrid(pager, 0);
        assertEquals(AppConstant.NUM_OF_COLUMNS, grid.getNumColumns());
        for (int i = 0; i < 6; i++) {
            // The stub set titles its photos coral01 upward, so index i holds coral(i+1).
            assertEquals(String.format("coral%02d", i + 1), ((Photo) grid.getItemAtPosition(i)).getTitle());
        }
        EventCounter counter = new EventCounter();
        EventBus.getDefault().register(counter);
        try {
            // Each selection fires onScroll. A new page is asked for only once the previous answer
            // has cleared loading, so at 6 per page this walks through pages 2 and 3 until 14
            // photos are shown.
            Launcher.idleUntil(() -> {
                grid.setSelection(grid.getCount() - 1);
                return grid.getCount() == 14;
            });
            assertEquals("coral14", ((Photo) grid.getItemAtPosition(13)).getTitle());
            // Records how many search answers have arrived once the set is full.
            int asked = counter.events;
            // At 14 of 14, photos.size() < total is false, so selecting the last item again must
            // send nothing. Both the count and the answer tally are expected to stay the same.
            grid.setSelection(13);
            Launcher.idleUntil(() -> counter.events > asked);
            assertEquals(14, grid.getCount());
            assertEquals(asked, counter.events);
        } finally {
            EventBus.getDefault().unregister(counter);
        }
    }

    @Test
    public void aPageTakesOnlyItsOwnEvent() throws Exception {
        // Both grids must already be loaded so their counts are stable before the posted event.
        GridView first = Launcher.loadedGrid(pager, 0);
        GridView second = Launcher.loadedGrid(pager, 1);
        int firstCount = first.getCount();
        int secondCount = second.getCount();
        List<Photo> photos = new ArrayList<>();
        photos.add((Photo) first.getItemAtPosition(0));
        // The posted event carries one photo and a total one above the second grid's count. Only
        // the page that handles this event class may append it. The first grid must stay the same
        // and the second must grow by exactly one.
        EventBus.getDefault().post(new PhotoAlbumCallbackEvent(true, 1, photos, "date-posted-desc", secondCount + 1));
        assertEquals(firstCount, first.getCount());
        assertEquals(secondCount + 1, second.getCount());
    }

    @Test
    public void failedRequestShowsAMessageAndAnUnknownSetAnEmptyPage() throws Exception {
        // The stub is stopped so the next launch's first request fails, and the port is kept so
        // the stub can be restarted there.
        int port = Launcher.stub.getPort();
        Launcher.stub.stop();
        try {
            ActivityController<? extends Activity> down = Launcher.launch();
            // Waits for the failure toast that showResult shows when the answer reports no
            // success.
            Launcher.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
            down.pause().stop().destroy();
        } finally {
            // Restarts the stub on the same port in a finally block, so the rest of this test and
            // later tests can reach it again.
            Launcher.stub = new FlickrStub(port, new File("stubs/photos"));
        }
        // A page for a set the stub has no data for. It is added straight to the activity, outside
        // the pager.
        CatsGridFragment4 unknown = CatsGridFragment4.newInstance(4, "date-posted-desc",
                new Category("Unknown", "404", "00000000@N00"));
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, unknown).commit();
        EventCounter counter = new EventCounter();
        EventBus.getDefault().register(counter);
        // CatsGridFragment4's answers arrive as PhotoAlbumCallbackEvent4, so the counter shows
        // when its first request has come back.
        Launcher.idleUntil(() -> counter.album4Events > 0);
        EventBus.getDefault().unregister(counter);
        // An answer with no page yields an empty photo list, so the grid stays empty.
        assertEquals(0, Launcher.grid(unknown).getCount());
    }

    @Test
    public void tappingAPhotoOpensTheDetailScreenOnIt() throws Exception {
        GridView grid = Launcher.loadedGrid(pager, 0);
        // Index 2 is the third cell. Its id and position are passed as 2 as well.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoDetailSlider.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra(PhotoDetailSlider.EXTRA_POSITION, -1));
        List<?> photos = (List<?>) intent.getSerializableExtra(PhotoDetailSlider.EXTRA_PHOTOS);
        // The photo list extra is the grid's own list, so index 2 holds coral03.
        assertEquals("coral03", ((Photo) photos.get(2)).getTitle());
    }

    /**
     * EventBus delivers by the parameter class, so each method counts only its own event type.
     */
    public static class EventCounter {
        int events;
        int album4Events;

        public void onEvent(PhotoSearchCallbackEvent event) {
            events++;
        }

        public void onEvent(PhotoAlbumCallbackEvent4 event) {
            album4Events++;
        }
    }
}
