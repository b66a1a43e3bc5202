// Stands in for GlideToVectorYou (com.github.twocoffeesoneteam.glidetovectoryou, not served): a small
// working replacement. Glide fetches the SVG file, androidsvg renders it and the ImageView shows it.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GlideToVectorYou {

    private Context context;

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    /** The request is bound to the view, so a later load into a recycled view replaces this one. */
    public void load(final Uri uri, ImageView imageView) {
        Glide.with(context).asFile().load(uri).into(new CustomViewTarget<ImageView, File>(imageView) {
            @Override
            public void onResourceReady(File file, Transition<? super File> transition) {
                try (InputStream in = new FileInputStream(file)) {
                    // Pictures are drawn in software, as hardware canvases before API 23 cannot.
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    view.setImageDrawable(new PictureDrawable(SVG.getFromInputStream(in).renderToPicture()));
                } catch (IOException | SVGParseException e) {
                    Log.e("GlideToVectorYou", "Cannot render " + uri, e);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                Log.e("GlideToVectorYou", "Cannot load " + uri);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }
        });
    }
}
