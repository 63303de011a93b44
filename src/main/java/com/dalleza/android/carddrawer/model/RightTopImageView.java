/*
 * Image view that rebuilds its image matrix whenever its frame is set, shrinking a drawable taller
 * than the frame's bottom edge and shifting it so its right edge meets the frame's right edge at y
 * zero.
 */
package com.dalleza.android.carddrawer.model;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

public final class RightTopImageView extends AppCompatImageView {
    public RightTopImageView(Context context) {
        this(context, null);
    }

    public RightTopImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Matrix scale type makes drawing use the matrix built in setFrame.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int frameLeft, int frameTop, int frameRight, int frameBottom) {
        boolean changed = super.setFrame(frameLeft, frameTop, frameRight, frameBottom);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            float scale = 1.0F;
            int drawableHeight = drawable.getIntrinsicHeight();
            // Only shrinks, never enlarges: height 200 with frameBottom 100 gives scale 0.5.
            if (drawableHeight > frameBottom) {
                scale = (float) frameBottom / drawableHeight;
            }

            // Scale down to fit the height and pin the drawable to the top right corner
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Width 300 at scale 0.5 with frameRight 400 shifts x by 250.
            matrix.postTranslate((float) frameRight - (float) drawable.getIntrinsicWidth() * scale, 0.0F);
            setImageMatrix(matrix);
        }

        return changed;
    }
}
