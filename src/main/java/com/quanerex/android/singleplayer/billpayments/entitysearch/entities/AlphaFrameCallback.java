/*
 * Applies a fixed alpha to the toolbar ConstraintLayout of a list or segments activity when the
 * Choreographer calls doFrame, and picks the activity type by $r8$classId.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities;

import android.view.Choreographer;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity;
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SearchEntitiesSegmentsActivity;

public final class AlphaFrameCallback implements Choreographer.FrameCallback {
    // 0 targets ListEntitiesActivity, anything else SearchEntitiesSegmentsActivity.
    public final int $r8$classId;
    public final AbstractBarcodeActivity activity;
    public final float alpha;

    /**
     * The activity passed must match i: ListEntitiesActivity for 0 and
     * SearchEntitiesSegmentsActivity otherwise, or the cast in doFrame throws ClassCastException.
     */
    public AlphaFrameCallback(AbstractBarcodeActivity abstractBarcodeActivity, float f, int i) {
        this.$r8$classId = i;
        this.activity = abstractBarcodeActivity;
        this.alpha = f;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        switch (this.$r8$classId) {
            case 0:
                int i = ListEntitiesActivity.DEFAULT_INDEX;
                ((ConstraintLayout) ((ListEntitiesActivity) this.activity).toolbarView.getValue()).setAlpha(this.alpha);
                return;
            default:
                int i2 = SearchEntitiesSegmentsActivity.ANIMATION_DURATION;
                ((ConstraintLayout) ((SearchEntitiesSegmentsActivity) this.activity).toolbarViewLazy.getValue()).setAlpha(this.alpha);
                return;
        }
    }
}
