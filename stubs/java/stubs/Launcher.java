/*
 * The start command's host: Robolectric stands in for the Android device. With the Flickr
 * stand-in (FlickrStub) serving stubs/photos on loopback, it launches the app's launcher activity
 * from the manifest, through the manifest's own Application, and prints what the main screen
 * shows. Run: mvn -B test -Dtest=Launcher (see README.md).
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.pdcandroid.girlbeautiful.R;
import com.sybebex.beautifulgirl.models.pojo.Photo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** One stand-in for the whole run: the app's PhotoModel keeps the first endpoint it gets. */
    public static FlickrStub stub;

    /** Starts the stand-in and points the app's settings at it, before the Application is made. */
    @BeforeClass
    public static synchronized void startStub() throws Exception {
        if (stub == null) {
            stub = new FlickrStub(0, new File("stubs/photos"));
            System.setProperty("flickr_endpoint", stub.getEndpoint());
            System.setProperty("flickr_photo_url", stub.getPhotoUrlPattern());
        }
    }

    /** Runs the main looper, where the network answers arrive, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            // The main looper runs here only when idled, unlike a device's, which runs by itself;
            // each round advances its clock by 25 ms after 25 ms of real sleep, so answers from
            // the server's threads can be posted and handled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /** Starts the launcher activity that the manifest names, as the device would. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible inside this call, while a
        // device's launcher hands the intent to the system, which starts the activity later.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + pager.getAdapter().getPageTitle(i));
        }
        GridView grid = loadedGrid(pager, 0);
        System.out.println("Photos on the first tab (" + (grid == null ? 0 : grid.getCount()) + "):");
        for (int i = 0; grid != null && i < grid.getCount(); i++) {
            Photo photo = (Photo) grid.getItemAtPosition(i);
            System.out.println("  " + photo.getTitle() + "  " + photo.getUrl());
        }
    }

    /** The grid of a category page, once its first photos have arrived (null if none came). */
    public static GridView loadedGrid(ViewPager pager, int position) throws InterruptedException {
        idleUntil(() -> grid(pager, position) != null && grid(pager, position).getCount() > 0);
        return grid(pager, position);
    }

    /** The grid of a category page, once its fragment has a view. */
    public static GridView grid(ViewPager pager, int position) {
        return grid(((FragmentPagerAdapter) pager.getAdapter()).getItem(position));
    }

    public static GridView grid(Fragment page) {
        View view = page.getView();
        while (view instanceof ViewGroup && !(view instanceof GridView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (GridView) view;
    }
}
