/*
 * Opens PhotoDetailSlider the way a user does, by tapping the second photo of the first tab's grid
 * and building the activity from the started intent. It then checks the wallpaper and save buttons
 * and the store links. shownImage finds the current page by the same position tag that
 * setWallpaper uses, and waitForShownImage idles until Picasso has put a drawable on that page.
 * Tests must wait for it because setWallpaper refuses a page with no bitmap.
 */
package com.sybebex.beautifulgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import com.pdcandroid.girlbeautiful.R;
import com.sybebex.beautifulgirl.utils.AppConstant;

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

import stubs.Launcher;

@RunWith(RobolectricTestRunner.class)
public class PhotoDetailSliderTest {

    private ActivityController<? extends Activity> main;
    private PhotoDetailSlider detail;
    private ViewPager pager;

    @BeforeClass
    public static void startStub() throws Exception {
        Launcher.startStub();
    }

    /** Opens the second photo of the first category page, as a tap on it does. */
    @Before
    public void open() throws Exception {
        main = Launcher.launch();
        ViewPager tabs = (ViewPager) main.get().findViewById(R.id.pager);
        GridView grid = Launcher.loadedGrid(tabs, 0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // setup runs the activity through create, start and resume with the intent that the grid
        // tap produced.
        detail = Robolectric.buildActivity(PhotoDetailSlider.class, intent).setup().get();
        pager = (ViewPager) detail.findViewById(R.id.photo_pager);
        // The pager opens on position 1, and its image must be loaded before any button is
        // pressed.
        waitForShownImage();
    }

    @After
    public void close() {
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop().destroy();
    }

    private BitmapDrawable waitForShownImage() throws InterruptedException {
        Launcher.idleUntil(() -> shownImage().getDrawable() != null);
        // The cast holds only while the drawable is a BitmapDrawable, which setWallpaper also
        // requires.
        return (BitmapDrawable) shownImage().getDrawable();
    }

    private ImageView shownImage() {
        return (ImageView) pager.findViewWithTag(pager.getCurrentItem());
    }

    @Test
    public void setMakesTheShownPhotoTheWallpaper() throws Exception {
        // Moves to page 0 and waits again, since the button acts on whatever page is current.
        pager.setCurrentItem(0);
        BitmapDrawable shown = waitForShownImage();
        detail.findViewById(R.id.wall_btn_set).performClick();
        // assertSame shows that the wallpaper is the bitmap object already on screen and was not
        // decoded again.
        assertSame(shown.getBitmap(),
                shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(detail.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesTheShownPhotoAndFollowsASwipe() throws Exception {
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                AppConstant.PHOTO_ALBUM);
        // Position 1 comes from the tap in open.
        assertEquals(1, pager.getCurrentItem());
        detail.findViewById(R.id.wall_btn_save).performClick();
        // The file is named by the photo id, and in the stub data the id reads like the title, so
        // position 1 is coral02.jpg.
        assertTrue(new File(album, "coral02.jpg").length() > 0);
        assertEquals(detail.getString(R.string.photo_saved, new File(album, "coral02.jpg").getPath()),
                ShadowToast.getTextOfLatestToast());

        // After the swipe the button must save the newly shown photo, coral03, not the earlier
        // one.
        pager.setCurrentItem(2);
        waitForShownImage();
        // Runs queued main-thread work before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.wall_btn_save).performClick();
        assertTrue(new File(album, "coral03.jpg").length() > 0);
    }

    @Test
    public void barOpensTheStorePages() {
        // The detail layout must carry the same share bar ids and links as the main screen.
        MainScreenTest.assertStoreLinks(detail);
    }
}
