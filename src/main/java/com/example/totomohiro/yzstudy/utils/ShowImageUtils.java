package com.example.totomohiro.yzstudy.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public class ShowImageUtils {

    /**
     * Loads the image at url into imageView, scaled as the view's scaleType says.
     */
    public static void showImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads the image at url cropped to fill imageView (cover pictures).
     */
    public static void showImageView3(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * Loads the whole image at url fitted inside imageView (ad pictures).
     */
    public static void showImageView4(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    /**
     * Loads a local image file, given by its path, into imageView.
     */
    public static void showUriImageView(Context context, String path, ImageView imageView) {
        Glide.with(context).load(Uri.fromFile(new File(path))).into(imageView);
    }
}
