/*
 * Image load callback for a CanvasImageView that holds the view only through a weak reference and
 * hides the view when loading fails; loading and success need no action.
 */
package com.quanerex.android.rcm.components.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.quanerex.android.everest_canvas.core.callbacks.CanvasCallbacks;
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

import java.lang.ref.WeakReference;

public class WeakImageLoadCallback implements CanvasImageLoadCallback {
    public final WeakReference<CanvasImageView> viewRef;

    public WeakImageLoadCallback(WeakReference<CanvasImageView> viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public final void onLoading(Drawable placeholder) {
        // Optional
    }

    @Override
    public final void onError(Drawable errorDrawable, Throwable e) {
        CanvasCallbacks.notifyError(this, errorDrawable, e);
    }

    @Override
    public final void onError(Drawable errorDrawable) {
        // The view may already have been garbage collected, in which case get() returns null and
        // the error is ignored.
        final CanvasImageView view = viewRef.get();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        // Optional
    }
}
