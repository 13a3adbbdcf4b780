/*
 * Loads the bundled background image into a view through Glide, cropped to fill the view while
 * keeping its proportions.
 */
package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chengruiling.jiejingmap.R;

public class ImageUtil {

    /** Shows the profile page's background picture. */
    public static void loadBackground(ImageView imageView, Context context) {
        Glide.with(context).load(R.mipmap.landimgs).centerCrop().into(imageView);
    }
}
