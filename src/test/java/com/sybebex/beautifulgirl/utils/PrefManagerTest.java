/*
 * Checks under Robolectric that PrefManager's three setters write the user name, the column count
 * and the gallery name into the app's private preferences, by reading each key back from the
 * preferences file directly rather than through PrefManager's own getters.
 */
package com.sybebex.beautifulgirl.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    @Test
    public void settersStoreTheirValuesInTheAppsPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        PrefManager prefManager = new PrefManager(context);
        prefManager.setGoogleUsername("someone");
        prefManager.setNoOfGridColumns(4);
        prefManager.setGalleryName("Wallpapers");
        // The file name and the three keys are fixed strings here, so renaming any of them in
        // PrefManager fails this test.
        SharedPreferences pref = context.getSharedPreferences("AwesomeWallpapers", Context.MODE_PRIVATE);
        assertEquals("someone", pref.getString("google_username", null));
        assertEquals(4, pref.getInt("no_of_columns", 0));
        assertEquals("Wallpapers", pref.getString("gallery_name", null));
    }
}
