/*
 * Holds optional styling for one filter chip: a background drawable resource, a cross tint and a
 * text color. FilterChipItem.bind treats any field left at 0 as a request for the chip's default.
 */
package com.quanerex.android.maps.filter.bar.models;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public class ChipStyle {

    public int backgroundResId;

    public int crossColor;

    public int textColor;

    public ChipStyle() {
    }

    public ChipStyle(@DrawableRes int backgroundResId, @ColorInt int crossColor, @ColorInt int textColor) {
        this.backgroundResId = backgroundResId;
        this.crossColor = crossColor;
        this.textColor = textColor;
    }

    public ChipStyle(@DrawableRes int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }
}
