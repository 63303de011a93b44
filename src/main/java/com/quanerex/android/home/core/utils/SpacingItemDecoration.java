/*
 * Smooth scroller for a RecyclerView whose target alignment on both axes comes from one integer
 * fixed at construction.
 */
package com.quanerex.android.home.core.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpacingItemDecoration extends LinearSmoothScroller {

    public final int spacing;

    public SpacingItemDecoration(int spacing, Context context) {
        super(context);
        this.spacing = spacing;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        // LinearSmoothScroller reads this as the snap preference, where -1 aligns the target to
        // the start, 1 to the end, and 0 scrolls the least.
        return spacing;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return spacing;
    }
}
