/*
 * Keeps a scrolling pager indicator in step with its adapter's data. On a change it runs the
 * indicator's data-changed task if one is set, then invalidates the indicator so it redraws.
 */
package com.quanerex.android.acquisition.commons.presentation.viewpagers;

import android.database.DataSetObserver;

import androidx.camera.camera2.internal.compat.h;

public final class IndicatorDataObserver extends DataSetObserver {

    public final ScrollingPagerIndicator indicator;

    public IndicatorDataObserver(ScrollingPagerIndicator indicator2) {
        this.indicator = indicator2;
    }

    public final void onChanged() {
        h taskRunnable = this.indicator.dataChangedTask;
        if (taskRunnable != null) {
            taskRunnable.run();
        }
        this.indicator.invalidate();
    }

    /**
     * Invalidation is handled exactly like a change, so the indicator refreshes in both cases.
     */
    public final void onInvalidated() {
        onChanged();
    }
}
