/*
 * Handles a canvas animation failure by adding the app logo image to the animation view, logging,
 * and then forwarding the error to the handler given at construction. The loading and success
 * callbacks do nothing. The view and handler are kept in public final fields, so the same callback
 * always acts on one view.
 */
package com.mercadopago.android.isp.point.commons.utils.extensions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback;
import com.mercadopago.payment.flow.fcu.DrawableRes;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasAnimationErrorCallback implements CanvasAnimationCallback {
    public final CanvasAnimationView view;
    public final Function1<? super Throwable, Unit> errorHandler;

    public CanvasAnimationErrorCallback(CanvasAnimationView view, String errorMessage, Function1<? super Throwable, Unit> errorHandler) {
        this.view = view;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
        Context context = this.view.getContext();
        Drawable drawable = ContextCompat.getDrawable(context, DrawableRes.ic_mp_logo);
        // The logo is added only when the drawable resolves; if it does not, the view is left
        // unchanged and the handler still runs.
        if (drawable != null) {
            // Show the app logo in place of the failed animation
            ImageView imageView = new ImageView(this.view.getContext());
            imageView.setImageDrawable(drawable);
            // Passing -1 for both width and height means MATCH_PARENT, so the logo fills the
            // animation view's frame.
            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            this.view.addView(imageView);
        }
        if (throwable != null) {
            throwable.getMessage();
        }
        MposLogger.d();
        // A null throwable is replaced with a generic exception, so the handler never receives
        // null.
        if (throwable == null) {
            throwable = new Exception("Unknown error");
        }
        // The handler runs last, after the fallback image is already in place.
        errorHandler.invoke(throwable);
    }

    @Override
    public void onSuccess() {
    }
}
