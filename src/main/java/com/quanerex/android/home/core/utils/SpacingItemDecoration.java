/*
 * Subclass of D that reports one fixed spacing value through both m and n, passing the context up
 * to D.
 */
package com.quanerex.android.home.core.utils;

import android.content.Context;

import androidx.recyclerview.widget.D;

public final class SpacingItemDecoration extends D {

    public final int spacing;

    public SpacingItemDecoration(int spacing, Context context) {
        super(context);
        this.spacing = spacing;
    }

    @Override
    public final int m() {
        return spacing;
    }

    @Override
    public final int n() {
        return spacing;
    }
}
