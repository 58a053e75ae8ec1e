/*
 * Panel whose set and save buttons call back into the hosting PhotoDetailSlider, while two more
 * buttons open the publisher's Play Store search and this app's store page.
 */
package com.sybebex.beautifulgirl.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pdcandroid.girlbeautiful.R;
import com.sybebex.beautifulgirl.PhotoDetailSlider;

public class SetWallpaperView extends LinearLayout {
    String playStore = "http://play.google.com/store/search?q=pub:ExampleDeveloper";
    String playApp = "https://play.google.com/store/apps/details?id=com.example.wallpaperapp";

    public SetWallpaperView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates set_wallpaper_view and binds clicks, in that order, since
     * binding finds the button ids among the inflated children.
     */
    public SetWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.set_wallpaper_view, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.wall_btn_set)
    void onClickBtnSet() {
        // The cast needs a PhotoDetailSlider host; any other context throws ClassCastException.
        PhotoDetailSlider activity = (PhotoDetailSlider) getContext();
        activity.setWallpaper(getContext(), true);
    }

    @OnClick(R.id.wall_btn_save)
    void onClickBtnSave() {
        PhotoDetailSlider activity = (PhotoDetailSlider) getContext();
        // Same call as onClickBtnSet but with false instead of true; the flag is all that
        // distinguishes the two buttons' calls.
        activity.setWallpaper(getContext(),false);
    }

    @OnClick(R.id.main_more_app)
    void onClickBtnMoreApp() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStore));
        getContext().startActivity(browserIntent);
    }

    @OnClick(R.id.main_rate_app)
    void onClickBtnRateApp() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(playApp));
        getContext().startActivity(browserIntent);
    }
}
