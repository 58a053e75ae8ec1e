/*
 * Shows a category's photos in a square-celled grid built in code, fetches them page by page and
 * opens PhotoDetailSlider on a tap. The state lives in the fragment instance. photos holds
 * everything loaded, page counts successful pages, total is the set size from the last answer, and
 * loading blocks a second request while one is out. Control runs from loadNextPage to the
 * subclass's request, then to PhotoModel, then to an EventBus event, the subclass's onEvent and
 * finally showResult. showResult clears loading and appends, and the scroll listener then decides
 * whether to ask for the next page.
 */
package com.sybebex.beautifulgirl.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.pdcandroid.girlbeautiful.R;
import com.squareup.picasso.Picasso;
import com.sybebex.beautifulgirl.PhotoDetailSlider;
import com.sybebex.beautifulgirl.models.Category;
import com.sybebex.beautifulgirl.models.PhotoModel;
import com.sybebex.beautifulgirl.models.pojo.Photo;
import com.sybebex.beautifulgirl.utils.AppConstant;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * What the five category pages share: a grid of the category's photos, loaded a page at a time
 * as the grid is scrolled to its end. Each page asks PhotoModel with its own method and handles
 * only its own event class, so no handler lives here.
 */
public abstract class PhotoGridFragment extends Fragment {

    /**
     * Keys of the arguments that withArguments writes and loadNextPage reads on every request.
     */
    private static final String ARG_POSITION = "position";
    private static final String ARG_SORT = "sort";
    private static final String ARG_CATEGORY = "category";

    /**
     * Final and filled only by showResult. It lives as long as the fragment, so a newly created
     * view shows it again without a new first request. The same list object is sent to the detail
     * screen, so positions match.
     */
    private final ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Stays 0 until the first success, so onScroll's size check blocks loading from scrolling
     * before that.
     */
    private int total;
    private int page;
    private boolean loading;
    private BaseAdapter adapter;

    /**
     * The generic return lets each subclass's newInstance return its own type without a cast.
     */
    static <T extends PhotoGridFragment> T withArguments(T fragment, int position, String sort, Category category) {
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putString(ARG_SORT, sort);
        args.putSerializable(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    abstract void request(PhotoModel model, int position, int page, String sort, Category category);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Converts GRID_PADDING from dp to whole pixels, truncating any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                AppConstant.GRID_PADDING, getResources().getDisplayMetrics());
        // Subtracts the gutters (one more than the column count) from the screen width and divides
        // by the column count. For example, 3 columns on a 720 px screen with 8 px padding gives
        // (720 - 4*8) / 3 = 229 px.
        final int columnWidth = (getResources().getDisplayMetrics().widthPixels
                - (AppConstant.NUM_OF_COLUMNS + 1) * padding) / AppConstant.NUM_OF_COLUMNS;
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(AppConstant.NUM_OF_COLUMNS);
        grid.setColumnWidth(columnWidth);
        // NO_STRETCH keeps each column at the computed width. The cells, which get that width as
        // their height too, then stay square.
        grid.setStretchMode(GridView.NO_STRETCH);
        grid.setPadding(padding, padding, padding, padding);
        grid.setHorizontalSpacing(padding);
        grid.setVerticalSpacing(padding);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view already has its scale type and square layout params, so only a
                // new view sets them.
                ImageView image = (ImageView) convertView;
                if (image == null) {
                    image = new ImageView(getActivity());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.setLayoutParams(new GridView.LayoutParams(columnWidth, columnWidth));
                }
                // A recycled cell is given the new URL every time. Picasso replaces any earlier
                // request still pending for that ImageView.
                Picasso.with(getActivity()).load(photos.get(position).getUrl()).into(image);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads only when no request is out, the grid is not empty, the last item is
                // visible and fewer photos are loaded than the total. For example, with 6 of 14
                // loaded, first visible item 2 and 4 visible: 2+4 >= 6 and 6 < 14, so page 2 is
                // asked for. At 14 of 14 nothing is sent.
                if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && photos.size() < total) {
                    loadNextPage();
                }
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PhotoDetailSlider.class);
                intent.putExtra(PhotoDetailSlider.EXTRA_PHOTOS, photos);
                intent.putExtra(PhotoDetailSlider.EXTRA_POSITION, position);
                startActivity(intent);
            }
        });
        // Only the first view of the fragment sends the first request. A view created again finds
        // page above 0 or a request already out.
        if (page == 0 && !loading) {
            loadNextPage();
        }
        return grid;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Answers that arrive while the fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void loadNextPage() {
        // Set before the request so that scroll callbacks fired before the answer don't send a
        // duplicate.
        loading = true;
        Bundle args = getArguments();
        // The page number sent is the count of loaded pages plus one. The stored position, sort
        // and category are passed unchanged.
        request(PhotoModel.getInstance(getActivity()), args.getInt(ARG_POSITION), page + 1,
                args.getString(ARG_SORT), (Category) args.getSerializable(ARG_CATEGORY));
    }

    /**
     * Called by each page's own event handler.
     */
    void showResult(boolean success, List<Photo> pagePhotos, int pageTotal) {
        // loading is cleared whatever the outcome. On failure page stays the same, so a later
        // request asks for the same page number again.
        loading = false;
        if (!success) {
            Toast.makeText(getActivity(), R.string.load_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        page++;
        // Replaced by each answer, not added to, because the answer gives the size of the whole
        // set.
        total = pageTotal;
        // PhotoSource never hands back null, so an empty page adds nothing and leaves the grid as
        // it was.
        photos.addAll(pagePhotos);
        adapter.notifyDataSetChanged();
    }
}
