/*
 * Fades the SearchEntitiesSegmentsActivity toolbar as the user scrolls vertically. Each scroll
 * event turns scrollY into a target alpha. When that target differs from the toolbar's current
 * alpha, the listener posts an AlphaFrameCallback carrying it to the activity's Choreographer,
 * which runs the callback on the next frame.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.AlphaFrameCallback;

import kotlin.ranges.RangesKt;

public final class SearchSegmentsScrollListener implements View.OnScrollChangeListener {
    public final SearchEntitiesSegmentsActivity activity;

    public SearchSegmentsScrollListener(SearchEntitiesSegmentsActivity searchEntitiesSegmentsActivity) {
        this.activity = searchEntitiesSegmentsActivity;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int i = SearchEntitiesSegmentsActivity.defaultValue;
        // Alpha grows from 0 to 1 over the first 500 px of vertical scroll
        float coerceAtMost = (float) RangesKt.coerceAtMost(scrollY, 500) / 500;
        SearchEntitiesSegmentsActivity searchEntitiesSegmentsActivity = this.activity;
        // Casting to float before dividing makes scrollY 250 give 0.5, not 0; scrollY 800 is
        // capped to 500 and gives 1.0, so past that point this check fails and nothing more is
        // posted.
        if (((ConstraintLayout) searchEntitiesSegmentsActivity.toolbarViewLazy.getValue()).getAlpha() != coerceAtMost) {
            AlphaFrameCallback alphaFrameCallback = new AlphaFrameCallback(searchEntitiesSegmentsActivity, coerceAtMost, 1);
            searchEntitiesSegmentsActivity.choreographer.postFrameCallback(alphaFrameCallback);
        }
    }
}
