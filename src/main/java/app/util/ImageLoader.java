package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chengruiling.jiejingmap.R;

public class ImageLoader {


    /**
     * Both placeholder and error show the loading image. The request runs at high priority, cropped
     * to the view and then rounded by the given corner (Glide keeps only the last transform call).
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int corner) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .priority(Priority.HIGH);

        options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options = options.transform(new CenterCrop(), new RoundedCorners(corner));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Same options as the URL overload, loading a resource id instead.
     */
    public static void loadRoundedImage(Context context, int resourceId, ImageView imageView, int corner) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .priority(Priority.HIGH);
        options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options = options.transform(new CenterCrop(), new RoundedCorners(corner));
        Glide.with(context).load(resourceId).apply(options).into(imageView);
    }


    /**
     * Uses a fixed corner value of 10, in whatever unit RoundedCorners applies.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        loadRoundedImage(context, url, imageView, 10);
    }

}
