/*
 * Animation listener that, when a fade-out ends, puts the stored drawable into the stored image
 * view and fades the view back in over 100 ms.
 */
package com.quanerex.android.navigationcp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Fading listener.
 */
public class DrawableFadeListener extends AnimatorListenerAdapter {

    public final ImageView imageView;
    public final Drawable drawable;

    /**
     * @param imageView the image view
     * @param drawable  the drawable
     */
    public DrawableFadeListener(final ImageView imageView, final Drawable drawable) {
        this.imageView = imageView;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        imageView.setImageDrawable(drawable);
        // Clearing the listener on the fade-in stops this instance from running again when that
        // animation ends, which would repeat the swap and the fade.
        imageView.animate()
                .alpha(1f)
                .setDuration(100L)
                .setListener(null);
    }
}
