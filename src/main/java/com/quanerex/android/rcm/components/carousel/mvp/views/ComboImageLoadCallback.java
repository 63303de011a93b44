/*
 * Image-load callback for a combo. It ignores loading and success events. When the single-argument
 * error callback fires, it sets the combo's shipping icon to a local drawable. The two-argument
 * error is passed to CanvasImageLoadCallbackDefaults together with this callback itself.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback;
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallbackDefaults;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.rcm.DrawableIds;

/**
 * Falls back to a local icon when the combo image fails to load.
 */
public class ComboImageLoadCallback implements CanvasImageLoadCallback {

    public final Combo combo;

    public ComboImageLoadCallback(@NonNull Combo combo) {
        this.combo = combo;
    }

    @Override
    public final void onLoading(@NonNull Drawable placeholder) {
    }

    @Override
    public final void onSuccess(Drawable variationIcon) {
    }

    @Override
    public final void onError(Drawable variationIcon, Throwable error) {
        CanvasImageLoadCallbackDefaults.onError(this, variationIcon, error);
    }

    @Override
    public final void onError(Drawable variationIcon) {
        // get can yield null; in that case the fallback image is skipped and no error is raised.
        CanvasImageView iconImage = combo.shippingIconReference.get();
        if (iconImage != null) {
            iconImage.setImageResource(DrawableIds.rcm_camion_verde);
        }
    }
}
