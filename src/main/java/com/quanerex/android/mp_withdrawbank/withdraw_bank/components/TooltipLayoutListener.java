/*
 * Layout listener that places a hint dialog's tooltip beside its highlight rectangle once the
 * tooltip has a measured height, then unregisters itself.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.graphics.RectF;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class TooltipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HighlightHintDialog dialog;
    public final RectF highlightRect;
    public final ViewGroup tooltipView;

    public TooltipLayoutListener(HighlightHintDialog highlightHintDialog, ViewGroup viewGroup, RectF rectF) {
        this.dialog = highlightHintDialog;
        this.tooltipView = viewGroup;
        this.highlightRect = rectF;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Passes with zero height are skipped, and the listener stays attached for the next one.
        if (this.tooltipView.getMeasuredHeight() > 0) {
            int i2 = this.dialog.position;
            // Position 0 with top 240 and height 100 puts the tooltip at y 140; position 1 puts it
            // at the bottom edge; other values leave it where it is.
            if (i2 != 0) {
                if (i2 == 1) {
                    this.tooltipView.setY(this.highlightRect.bottom);
                }
            } else {
                this.tooltipView.setY(this.highlightRect.top - this.tooltipView.getMeasuredHeight());
            }
            this.tooltipView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
