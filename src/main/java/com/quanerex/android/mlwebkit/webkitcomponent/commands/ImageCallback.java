package com.quanerex.android.mlwebkit.webkitcomponent.commands;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Gets an image waiting for a response to operate with it. It can trigger error.
 */
public interface ImageCallback {

    void onError();

    void onImageReady(final Bitmap image, final Context context);
}
