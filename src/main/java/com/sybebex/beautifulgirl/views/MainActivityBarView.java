/*
 * Bar of two buttons that each open a Play Store web page through a viewing intent: one shows the
 * publisher's search results, the other this app's details page.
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

public class MainActivityBarView extends LinearLayout {
    String playStore = "http://play.google.com/store/search?q=pub:ExampleDeveloper";
    String playApp = "https://play.google.com/store/apps/details?id=com.example.wallpaperapp";
    /**
     * Adds no children and binds nothing, so the buttons and their clicks exist only when the view
     * is built with attributes.
     */
    public MainActivityBarView(Context context) {
        super(context);
    }

    public MainActivityBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before bind, since binding looks up the button ids among the
        // children added here.
        inflate(context, R.layout.main_share_bar, this);
        ButterKnife.bind(this);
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
