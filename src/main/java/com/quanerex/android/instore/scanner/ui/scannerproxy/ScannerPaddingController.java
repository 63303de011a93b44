/*
 * Gives the scanner's chip view a top padding and moves it to the top of its ConstraintLayout
 * parent. The public scannerView field must be assigned before applyTopPadding is called. While
 * that field is null, or the frame view or chip view is missing, the call does nothing.
 */
package com.quanerex.android.instore.scanner.ui.scannerproxy;

import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.firebase.perf.config.u;
import com.quanerex.android.scanner.base.internal.ui.StyleableFrameView;
import com.quanerex.android.scanner.base.ui.ScannerView;

public final class ScannerPaddingController implements ScannerProxyContract {
    public ScannerView scannerView;

    /**
     * value is unboxed for setPadding, so null throws NullPointerException once a chip view is
     * found; the left, right and bottom padding are kept as they were.
     */
    public final void applyTopPadding(Integer value) {
        ScannerView scannerView = this.scannerView;
        if (scannerView != null) {
            StyleableFrameView styleableFrameView = scannerView.styleableFrameView;
            if (styleableFrameView != null) {
                View chipView = styleableFrameView.chipView;
                if (chipView != null) {
                    chipView.setPadding(chipView.getPaddingLeft(), value, chipView.getPaddingRight(), chipView.getPaddingBottom());
                    ViewParent parent = chipView.getParent();
                    // When the parent is not a ConstraintLayout, the padding is still applied and
                    // only the constraint change is skipped.
                    ConstraintLayout constraintLayout = parent instanceof ConstraintLayout ? (ConstraintLayout) parent : null;
                    if (constraintLayout != null) {
                        // Drop the bottom and top constraints, then pin the chip's top to the parent's top.
                        ConstraintSet constraintSet = u.e(constraintLayout);
                        constraintSet.clear(chipView.getId(), 4);
                        constraintSet.clear(chipView.getId(), 3);
                        constraintSet.connect(chipView.getId(), 3, 0, 3);
                        constraintSet.applyTo(constraintLayout);
                    }
                }
            }
        }
    }
}
