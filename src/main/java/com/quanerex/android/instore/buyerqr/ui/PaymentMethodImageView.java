/*
 * Compound view that inflates a circle and a logo image into itself and can resize both from XML
 * attributes. The attribute constructor reads instoreLogoSize and instoreCircleSize before calling
 * setupViews. setupViews applies any size other than -1 to the inflated children's layout params.
 * The other constructors leave both sizes at -1, so the layout sizes stand. Alpha, colour filter
 * and image loading apply only to the logo.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.core.utils.ImageUtils;

public class PaymentMethodImageView extends RelativeLayout {

    public CanvasImageView logoView;
    // -1 keeps the size from the layout
    public int logoSize = -1;
    public int circleSize = -1;

    public PaymentMethodImageView(final Context context) {
        super(context);

        setupViews();
    }

    public PaymentMethodImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme
                .obtainStyledAttributes(attrs, R.styleable.instorePaymentMethodImageView, 0, 0);

        try {
            // Missing attributes fall back to -1. Recycling in finally releases the TypedArray
            // even if reading throws.
            logoSize = typedArray
                    .getDimensionPixelSize(R.styleable.instorePaymentMethodImageView_instoreLogoSize, -1);
            circleSize = typedArray
                    .getDimensionPixelSize(R.styleable.instorePaymentMethodImageView_instoreCircleSize, -1);
        } finally {
            typedArray.recycle();
        }
        setupViews();
    }

    public PaymentMethodImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    /**
     * Sizes are applied only during this call, so they must be set beforehand. Each call inflates
     * another copy of the layout into this view.
     */
    public final void setupViews() {
        inflate(getContext(), R.layout.instore_buyer_qr_payment_method_image_compound, this);
        final View circle = findViewById(R.id.payment_method_compound_circle_img);
        logoView = (CanvasImageView) findViewById(R.id.payment_method_compound_logo);

        if (logoSize != -1) {
            logoView.getLayoutParams().height = logoSize;
            logoView.getLayoutParams().width = logoSize;
        }

        if (circleSize != -1) {
            circle.getLayoutParams().height = circleSize;
            circle.getLayoutParams().width = circleSize;
        }
    }

    /**
     * Overridden so that only the logo fades. The circle and this layout keep their opacity
     * because super.setAlpha is never called.
     */
    @Override
    public void setAlpha(final float alpha) {
        logoView.setAlpha(alpha);
    }

    public void setLogoColorFilter(final ColorMatrixColorFilter colorFilter) {
        logoView.setColorFilter(colorFilter);
    }

    public void setLogoImage(final String url) {
        ImageUtils.loadImageOrUrl(logoView, url);
    }
}
