/*
 * Builds a swipeable pager of category pages: the constructor creates one fragment per category,
 * up to five, and keeps them in a list. The pager then reads that list for pages and the page
 * count, and reads the category list for titles. Both lists are indexed by the same position.
 */
package com.sybebex.beautifulgirl.views.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sybebex.beautifulgirl.models.Category;
import com.sybebex.beautifulgirl.network.FlickrApiService;
import com.sybebex.beautifulgirl.views.fragments.Album2Fragment;
import com.sybebex.beautifulgirl.views.fragments.CatsGridFragment;
import com.sybebex.beautifulgirl.views.fragments.CatsGridFragment2;
import com.sybebex.beautifulgirl.views.fragments.CatsGridFragment3;
import com.sybebex.beautifulgirl.views.fragments.CatsGridFragment4;

import java.util.ArrayList;
import java.util.List;

public class CatsGridPagerAdappter extends FragmentPagerAdapter {
    private List<Category> categories;
    /**
     * Entry i was built from category i, because the loop adds at most one fragment per index and
     * only for indexes 0 to 4.
     */
    private List<Fragment> fragments;

    public CatsGridPagerAdappter(FragmentManager fm, Context context, ArrayList<Category> mList) {
        super(fm);
        categories = mList;
        fragments = new ArrayList<>();
        // Only the first five categories get a page, each with its own fragment type and sort order.
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                fragments.add(CatsGridFragment.newInstance(i, FlickrApiService.SORT_INTERESTINGNESS_DESC, mList.get(i)));
            }
            if (i == 1) {
                fragments.add(Album2Fragment.newInstance(i, FlickrApiService.SORT_DATE_POSTED_DESC, mList.get(i)));
            }
            if (i == 2) {
                fragments.add(CatsGridFragment2.newInstance(i, FlickrApiService.SORT_DATE_POSTED_DESC, mList.get(i)));
            }
            if (i == 3) {
                fragments.add(CatsGridFragment3.newInstance(i, FlickrApiService.SORT_DATE_POSTED_DESC, mList.get(i)));
            }
            if (i == 4) {
                fragments.add(CatsGridFragment4.newInstance(i, FlickrApiService.SORT_DATE_POSTED_DESC, mList.get(i)));
            }
        }
    }

    @Override
    public Fragment getItem(final int position) {
        // Returns the fragment made in the constructor rather than a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // With seven categories this returns 5, so categories 5 and 6 get no page. With three
        // categories it returns 3, and with an empty list it returns 0.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Valid because the position is below the fragment count, and that count never exceeds the
        // number of categories.
        return categories.get(position).getAlbumName();
    }
}
