/*
 * Link bar built from the same main_share_bar layout as MainActivityBarView; its buttons open the
 * publisher's Play Store search and this app's store page as viewing intents.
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

public class MoreAppView extends LinearLayout {
    String playStore = "http://play.google.com/store/search?q=pub:ExampleDeveloper";
    String playApp = "https://play.google.com/store/apps/details?id=com.example.wallpaperapp";
    public MoreAppView(Context context) {
        super(context);
    }

    public MoreAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view before binding, because bind finds the two button
        // ids among these new children; the one-argument constructor skips both steps.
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
