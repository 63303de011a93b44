/*
 * Draws the image inside a circle: it paints a gray backdrop, draws the image over it, then erases
 * every pixel outside a circle that is rebuilt on each size change. The circle path is null until
 * the first onSizeChanged, so a view that has not been sized yet draws without clipping.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.quanerex.android.remedy.R;

public class RoundedImageView extends AppCompatImageView {

    public final Paint paint;
    public Path path;

    public RoundedImageView(final Context context) {
        this(context, null);
    }

    public RoundedImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A software layer gives the view its own bitmap, so the CLEAR transfer mode below erases
        // pixels of this view's layer.
        ViewCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, null);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(context.getResources().getColor(android.R.color.white));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The backdrop is drawn before the image so the clearing path trims both of them to the
        // circle.
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.andes_gray_040));
        super.onDraw(canvas);
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw || h != oldh) {
            // new size, so the old path is replaced
            path = new Path();
            final float centerX = w / 2;
            final float centerY = h / 2;
            // Taking the larger half makes the circle span the longer side. For 200x100 the centre
            // is (100, 50) and the radius 100, so only the corners are cleared; (0, 0) lies about
            // 112 from the centre.
            final float radius = Math.max(centerX, centerY);

            path.addCircle(centerX, centerY, radius, Path.Direction.CW);
            // inverse fill: the area outside the circle gets cleared
            path.setFillType(Path.FillType.INVERSE_WINDING);
        }
    }
}
