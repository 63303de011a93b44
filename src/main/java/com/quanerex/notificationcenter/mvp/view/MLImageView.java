/*
 * An image view that recolours its drawable and can force its own height. A ColorStateList, read
 * from the colorFilter attribute or set later, is resolved against the current drawable state and
 * applied as an SRC_IN colour filter. drawableStateChanged re-applies it, so the colour follows
 * states such as pressed. When forceDimension is set, onMeasure replaces the height spec with an
 * exact height derived from the display size and leaves the width spec alone.
 */
package com.quanerex.notificationcenter.mvp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanerex.android.ui.legacy.LegacyStyleables;

@Deprecated
public class MLImageView extends AppCompatImageView {
    public ColorStateList tint;
    public boolean forceDimension = false;

    public MLImageView(Context context) {
        this(context, null);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, LegacyStyleables.MLImage);
        forceDimension = typedArray.getBoolean(LegacyStyleables.MLImage_forceDimension, false);
        tint = typedArray.getColorStateList(LegacyStyleables.MLImage_colorFilter);
        applyTint();
        typedArray.recycle();

        ScaleType type = getScaleType();
        if(type != null) {
            setImageScaleType(type);
        }
    }

    public final void setImageScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }

    public void setTintColor(int c) {
        tint = ColorStateList.valueOf(c);
        applyTint();
    }

    public void setTint(ColorStateList cl) {
        tint = cl;
        applyTint();
    }

    public final void applyTint() {
        if (tint != null) {
            // Colour 0 is the fallback when the list has no entry for the current state. With a
            // null tint nothing is set, so a filter applied earlier stays in place.
            int color = tint.getColorForState(getDrawableState(), 0);
            setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        if (tint != null) {
            applyTint();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (forceDimension) {
            Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point ptDim = new Point();
            display.getSize(ptDim);
            int width = ptDim.x;
            int height = ptDim.y;

            if (height > width) {
                // On a portrait display the height is about three quarters of the display width,
                // so a 1080 by 1920 display gives about 810. A landscape or square display takes
                // half the display height instead.
                height = (int) (width / 1.333333333f);
            } else {
                height = (int) (height * 0.5f);
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
