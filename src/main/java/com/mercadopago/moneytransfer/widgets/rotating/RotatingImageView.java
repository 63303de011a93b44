/*
 * Image view whose rotation angle comes from a RotationProvider, either animated or applied at
 * once.
 */
package com.mercadopago.moneytransfer.widgets.rotating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings(value = "MISSING_TO_STRING_OVERRIDE", justification = "No need override to in a view")
public class RotatingImageView extends ImageView {

    public RotatingImageView(final Context context) {
        super(context);
    }

    public RotatingImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatingImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With animateChange, the view's property animator turns it to the provider's angle over time;
     * otherwise setRotation jumps there immediately.
     */
    public void rotateTo(RotationProvider rotationProvider, boolean animateChange) {
        if (animateChange) {
            this.animate().rotation(rotationProvider.getRotation());
        } else {
            setRotation(rotationProvider.getRotation());
        }
    }
}
