/*
 * Width and bounds bookkeeping for one ChipView. It holds the natural measured width, the cross
 * drawable's intrinsic width, the width the animation last set, and the cross bounds last computed
 * by the appear animation.
 */
package com.quanerex.android.maps.filter.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quanerex.android.maps.DrawableRes;

/**
 * The ChipLayoutState class stores the layout state values.
 */
@SuppressWarnings("WeakerAccess")
public class ChipLayoutState {

    public Rect bounds;

    public int measuredWidth;

    public int drawableWidth;

    public int animatedWidth;

    /**
     * Loaded once so onMeasure can read its intrinsic width. It may be null if
     * ContextCompat.getDrawable returns null.
     */
    public final Drawable drawable;

    public ChipLayoutState(@NonNull final Context context) {
        drawable = ContextCompat
                .getDrawable(context, DrawableRes.maps_chip_vector_drawable_appear);
    }
}
