package com.talrenix.resumebuilder.professionalcv.Utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import app.glide.module.a_2;

import render.ThumbnailFactory;

public class ThumbnailAppModule extends a_2 {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Prepend makes this String-to-Bitmap loader take priority over those registered by
        // default.
        registry.prepend(String.class, Bitmap.class,
                new ThumbnailFactory(context));
    }
}
