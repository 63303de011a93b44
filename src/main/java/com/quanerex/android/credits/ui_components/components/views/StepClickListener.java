/*
 * Click handler for a BarChartV2View that moves the selection one step back (id 0) or forward (any
 * other id). It passes the owner's current selectedIndex shifted by one to
 * selectIndexWithDefaults, together with fixed extra arguments.
 */
package com.quanerex.android.credits.ui_components.components.views;

import android.view.View;

public final class StepClickListener implements View.OnClickListener {

    public final int $id;
    public final BarChartV2View owner;

    public StepClickListener(BarChartV2View barChartV2View, int i) {
        this.$id = i;
        this.owner = barChartV2View;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$id) {
            case 0:
                // No bounds check happens here. When selectedIndex is 0, this passes -1, and at
                // the last index the forward case passes one past the end.
                BarChartV2View.selectIndexWithDefaults(this.owner, this.owner.selectedIndex - 1, false, true, 2);
                return;
            default:
                BarChartV2View.selectIndexWithDefaults(this.owner, this.owner.selectedIndex + 1, false, true, 2);
                return;
        }
    }
}
