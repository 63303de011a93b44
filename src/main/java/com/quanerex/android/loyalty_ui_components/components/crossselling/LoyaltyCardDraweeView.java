/*
 * Wraps a CanvasImageView that fills this FrameLayout and loads images by URL through the
 * CanvasManager singleton. The child view is created by a field initializer and is added by the
 * three-argument constructor, which both shorter constructors reach. setImageURI can pass
 * loadCallback to the loader, and that callback puts any non-null placeholder or error drawable on
 * the same child view.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;

public class LoyaltyCardDraweeView extends FrameLayout {

    public final CanvasImageLoadCallback loadCallback = new CanvasImageLoadCallback() {

        @Override
        public void onSuccess(@Nullable final Drawable drawable) {
            
        }

        /**
         * Delegates to the callback's default error handling.
         */
        @Override
        public void onError(@Nullable final Drawable errorDrawable, @Nullable final Throwable error) {
            com.quanerex.android.everest_canvas.core.callbacks.a.a(this, errorDrawable, error);
        }

        @Override
        public void onError(@Nullable final Drawable errorDrawable) {
            // A null error drawable leaves whatever the image view already shows.
            if(errorDrawable!=null)
                imageView.setImageDrawable(errorDrawable);
        }

        @Override
        public void onLoading(@Nullable final Drawable placeHolder) {
            // A null placeholder likewise leaves the current image in place.
            if(placeHolder!=null)
                imageView.setImageDrawable(placeHolder);
        }
    };

    /**
     * Field initializers run after the FrameLayout super constructor returns, so getContext()
     * already yields the constructor's context here.
     */
    public final CanvasImageView imageView = new CanvasImageView(getContext());

    public LoyaltyCardDraweeView(final Context context) {
        // Chains with null attributes, and then with default style 0, down to the three-argument
        // constructor.
        this(context, null);
    }

    public LoyaltyCardDraweeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoyaltyCardDraweeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Match-parent size plus FIT_XY makes the image stretch to fill this frame, ignoring
        // aspect ratio.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView);
    }

    public void setImageURI(final String url) {
        // Loads without loadCallback, so this view applies no placeholder or error drawable
        // itself.
        setImageURI(url, false);
    }

    public void setImageURI(final String url, final boolean dispatchListener) {
        if(dispatchListener) {
            // Passes null as the fourth argument and loadCallback so loading and error events
            // reach the handlers above.
            CanvasManager.getInstance().loadImage(getContext(), url, imageView, null, loadCallback);
        } else {
            CanvasManager.getInstance().loadImage(getContext(), url, imageView);
        }
    }

    /**
     * Returns the inner image view itself, so callers can change it directly.
     */
    public CanvasImageView getCanvasImageView() {
        return imageView;
    }
}
