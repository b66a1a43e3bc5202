package com.brabero.util;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.belmero.util.ExtensionsKt;

/**
 * Binding adapters for images; an SVG URL goes to the vector loader, any other to Picasso.
 */
public class PicassoBindingAdapter {

    @BindingAdapter("imageSvgUrl")
    public static void imageSvgUrl(ImageView imageView, String url) {
        ExtensionsKt.svgImageUrl(imageView, url);
    }
}
