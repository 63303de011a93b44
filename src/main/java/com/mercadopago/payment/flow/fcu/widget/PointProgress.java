/*
 * Draws a spinner: a stroked three-quarter arc that a RotateAnimation turns a full circle every
 * 600 ms, without end. The constructor builds the Paint, onSizeChanged computes the arc bounds and
 * starts the spin, and setVisibility stops or restarts that same animation. arcBounds and
 * spinAnimation are set only after the first size change.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.core.content.ContextCompat;

import com.mercadopago.payment.flow.fcu.ColorResources;
import com.mercadopago.payment.flow.fcu.DimenRes;
import com.mercadopago.payment.flow.fcu.StyleableRes;

public class PointProgress extends View {
    public RectF arcBounds;
    public Paint paint;
    public int strokeSize;

    public PointProgress(Context context) {
        this(context, null);
    }

    public PointProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // progressColor falls back to ColorResources.main, and stroke falls back to the
        // progressStroke integer resource, used as a pixel count. Paint flag 1 is ANTI_ALIAS_FLAG.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.PointProgress, defStyle, 0);
        ColorStateList colorStateList = typedArray.getColorStateList(StyleableRes.PointProgress_progressColor);
        int color = colorStateList != null ? colorStateList.getDefaultColor() : ContextCompat.getColor(getContext(), ColorResources.main);
        this.strokeSize = typedArray.getDimensionPixelSize(StyleableRes.PointProgress_stroke, getContext().getResources().getInteger(DimenRes.progressStroke));
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth((float) this.strokeSize);
        paint2.setColor(color);
        this.paint = paint2;
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 0 is View.VISIBLE; the arc sweeps 270 degrees clockwise, starting at the three o'clock
        // position.
        if (getVisibility() == 0) {
            canvas.drawArc(this.arcBounds, 0.0f, 270.0f, false, this.paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by strokeSize on each side keeps the stroke inside the view. For w = h = 48
        // and a stroke of 4, the bounds are (4, 4, 44, 44), centered at (24, 24), which is the
        // rotation pivot.
        this.arcBounds = new RectF((float) this.strokeSize, (float) this.strokeSize, (float) (w - this.strokeSize), (float) (h - this.strokeSize));
        if (getAnimation() != null) {
            getAnimation().cancel();
        }
        RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f, this.arcBounds.centerX(), this.arcBounds.centerY());
        rotate.setDuration(600);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new LinearInterpolator());
        this.spinAnimation = rotate;
        startAnimation(this.spinAnimation);
    }

    public void setStrokeSize(int stroke){
        // Only the field changes here. The paint keeps its old width until setColor rebuilds it,
        // and arcBounds keeps its old inset until the next size change.
        this.strokeSize = stroke;
    }

    public void setColor(int colorResId) {
        // Takes a color resource id, not a color value, and rebuilds the paint using the current
        // strokeSize.
        int stroke = this.strokeSize;
        int newColor = ContextCompat.getColor(getContext(), colorResId);
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth((float) stroke);
        paint2.setColor(newColor);
        this.paint = paint2;
    }

    public RotateAnimation spinAnimation;

    @Override
    public void setVisibility(int visibility) {
        // Any value other than VISIBLE stops the spin. VISIBLE restarts the stored animation only
        // if onSizeChanged has already created it.
        if (visibility != 0) {
            clearAnimation();
        } else if (this.spinAnimation != null) {
            startAnimation(this.spinAnimation);
        }
        super.setVisibility(visibility);
    }
}
