/*
 * Turns two parallel string-array resources into Category objects and hands them to the tab pager.
 * Entry i of the names and of the photo set ids make one category, and every category gets the
 * same user id from a single string resource.
 */
package com.sybebex.beautifulgirl;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.pdcandroid.girlbeautiful.R;
import com.sybebex.beautifulgirl.models.Category;
import com.sybebex.beautifulgirl.views.adapters.CatsGridPagerAdappter;

import java.util.ArrayList;

/**
 * The launcher: a tab for each category, with the share bar below.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String[] names = getResources().getStringArray(R.array.category_names);
        String[] photoSetIds = getResources().getStringArray(R.array.category_photoset_ids);
        ArrayList<Category> categories = new ArrayList<>();
        // The loop runs over names, so category_photoset_ids must have at least as many entries as
        // category_names, or the indexing fails.
        for (int i = 0; i < names.length; i++) {
            categories.add(new Category(names[i], photoSetIds[i], getString(R.string.category_user_id)));
        }
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The pager adapter receives the categories in resource order, so tab i shows entry i of
        // both arrays.
        pager.setAdapter(new CatsGridPagerAdappter(getSupportFragmentManager(), this, categories));
    }
}
