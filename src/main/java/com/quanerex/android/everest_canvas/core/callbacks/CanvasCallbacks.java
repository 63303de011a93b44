/*
 * Reports an error to an image-load callback by passing the drawable on to its onError method.
 */
package com.quanerex.android.everest_canvas.core.callbacks;

import android.graphics.drawable.Drawable;

public abstract class CanvasCallbacks {

    public static void notifyError(CanvasImageLoadCallback callback, Drawable drawable, Throwable throwable) {
        callback.onError(drawable);
    }
}
