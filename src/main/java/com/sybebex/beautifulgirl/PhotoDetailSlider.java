/*
 * Pages full-screen through a photo list that arrives as an intent extra, and saves or applies the
 * photo on the current page. Each page is an ImageView that Picasso fills and that is tagged with
 * its position. setWallpaper reads the pager's current item, finds the view with that tag and
 * takes the bitmap already drawn, so nothing is downloaded again. Where the photo is saved, it is
 * named after its id.
 */
package com.sybebex.beautifulgirl;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.pdcandroid.girlbeautiful.R;
import com.squareup.picasso.Picasso;
import com.sybebex.beautifulgirl.models.pojo.Photo;
import com.sybebex.beautifulgirl.utils.AppConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Swipes through the photos that a category page has loaded, opened at the tapped one, with the
 * SetWallpaperView bar below.
 */
public class PhotoDetailSlider extends Activity {

    /**
     * Extra keys that PhotoGridFragment fills when a grid cell is tapped. EXTRA_PHOTOS carries the
     * grid's whole loaded list and EXTRA_POSITION the tapped index.
     */
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_POSITION = "position";

    private List<Photo> photos;
    private ViewPager pager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        // The list arrives as a Serializable, so the generic type can't be checked. A missing
        // extra leaves photos null, and getCount would then fail.
        photos = (List<Photo>) getIntent().getSerializableExtra(EXTRA_PHOTOS);
        pager = (ViewPager) findViewById(R.id.photo_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's view itself as its key, so identity is the
                // whole test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoDetailSlider.this);
                // setWallpaper finds the shown page's image by its position
                image.setTag(position);
                Picasso.with(PhotoDetailSlider.this).load(photos.get(position).getUrl()).into(image);
                // The view must be in the container before the pager uses it. destroyItem removes
                // the same object.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Runs after setAdapter so the index falls within getCount. A missing extra opens the
        // first photo.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }

    /**
     * Makes the photo shown now the wallpaper (set true), or saves it under the pictures folder
     * in AppConstant.PHOTO_ALBUM (set false).
     */
    public void setWallpaper(Context context, boolean set) {
        int position = pager.getCurrentItem();
        // The tag is a boxed Integer and findViewWithTag compares with equals, so the current
        // item's Integer finds the page made for that position. A page the pager has not built yet
        // yields null.
        ImageView image = (ImageView) pager.findViewWithTag(position);
        Drawable drawable = image == null ? null : image.getDrawable();
        // instanceof is false for null, so one check covers a missing page, an image with no
        // drawable yet and a drawable of another kind. In each case only a toast is shown.
        if (!(drawable instanceof BitmapDrawable)) {
            Toast.makeText(context, R.string.photo_not_loaded, Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        try {
            if (set) {
                WallpaperManager.getInstance(context).setBitmap(bitmap);
                Toast.makeText(context, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
            } else {
                File album = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), AppConstant.PHOTO_ALBUM);
                // The result of mkdirs is ignored. It is false when the folder already exists, and
                // the write then goes ahead in the existing folder.
                album.mkdirs();
                // Because the name is the photo id, saving the same photo twice overwrites the
                // earlier file.
                File file = new File(album, photos.get(position).getId() + ".jpg");
                FileOutputStream out = new FileOutputStream(file);
                // JPEG at the top quality setting, written from the bitmap as it is displayed.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                Toast.makeText(context, context.getString(R.string.photo_saved, file.getPath()),
                        Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            // Any IOException from the folder, the stream or the close ends the save, and its
            // message is shown.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
