package com.sybebex.beautifulgirl.utils;

import java.util.Arrays;
import java.util.List;

/**
 * Extensions are lowercase and without a dot. Arrays.asList gives a fixed-size list, so add or
 * remove throws.
 */
public class AppConstant {
    // Number of columns of Grid View
    public static final int NUM_OF_COLUMNS = 3;

    // Gridview image padding
    public static final int GRID_PADDING = 8;

    // Image album name
    public static final String PHOTO_ALBUM = "androidhive";

    // supported file formats
    public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg",
            "png");
}
