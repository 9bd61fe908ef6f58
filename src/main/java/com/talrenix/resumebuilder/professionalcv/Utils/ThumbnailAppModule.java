/*
 * Adds a loader to Glide that turns String models into Bitmaps through ThumbnailFactory. prepend
 * puts it ahead of the loaders already registered for String, so Glide tries it first.
 */
package com.talrenix.resumebuilder.professionalcv.Utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.AppGlideModule;

import render.ThumbnailFactory;

@GlideModule
public class ThumbnailAppModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.prepend(String.class, Bitmap.class,
                new ThumbnailFactory(context));
    }
}
