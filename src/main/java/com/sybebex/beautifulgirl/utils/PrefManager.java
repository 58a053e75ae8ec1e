package com.sybebex.beautifulgirl.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Shared preferences file name
    private static final String PREF_NAME = "AwesomeWallpapers";


    private static final String TAG = PrefManager.class.getSimpleName();

    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // All Shared Preferences Keys
    private static final String KEY_GOOGLE_USERNAME = "google_username";
    private static final String KEY_NO_OF_COLUMNS = "no_of_columns";
    private static final String KEY_GALLERY_NAME = "gallery_name";
    private static final String KEY_ALBUMS = "albums";

    /**
     * Every instance reads and writes the same preferences file, so a value set through one
     * instance is seen by all the others.
     */
    public PrefManager(Context context) {
        this._context = context;
        // MODE_PRIVATE, so only this app can read the file.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    }

    /**
     * Stores the Google username
     */
    public void setGoogleUsername(String name) {
        // A fresh editor is taken for each call. commit writes synchronously and blocks the
        // calling thread until the value is saved.
        editor = pref.edit();
        editor.putString(KEY_GOOGLE_USERNAME, name);
        editor.commit();
    }

    public void setNoOfGridColumns(int columns) {
        editor = pref.edit();
        editor.putInt(KEY_NO_OF_COLUMNS, columns);
        editor.commit();
    }

    public void setGalleryName(String name) {
        editor = pref.edit();
        editor.putString(KEY_GALLERY_NAME, name);
        editor.commit();
    }
}
