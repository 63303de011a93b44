/*
 * Posted work that expands the bottom sheet fragment's view, with the type code choosing how: 0
 * applies the measured height at once, 1 reuses the current height and requests layout, and any
 * other value animates from the current height to the measured one. Cases 0 and default also flush
 * queued prefetches once the sheet is sized.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2;

import android.animation.ValueAnimator;
import android.view.View;

import com.quanerex.android.cardshome.utils.AnimatorUpdateHandler;
import com.quanerex.android.portable_widget.utils.PrefetchQueue;

public final class BottomSheetExpandRunnable implements Runnable {
    public final int type;
    public final PortableWidgetBottomSheetFragment fragment;
    public final View view;

    public BottomSheetExpandRunnable(PortableWidgetBottomSheetFragment bottomSheetFragment, View view, int i) {
        this.type = i;
        this.fragment = bottomSheetFragment;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        PortableWidgetBottomSheetFragment fragment = this.fragment;
        switch (type) {
            case 0:
                int i = PortableWidgetBottomSheetFragment.SHEET_ID;
                // Measuring needs a live context, so a detached fragment returns without touching
                // the view.
                if (fragment.isAdded() && fragment.getContext() != null) {
                    int measureSheetHeight = fragment.measureSheetHeight(view);
                    view.getLayoutParams().height = measureSheetHeight;
                    // The peek height uses getHeight, the last laid-out height, and not the layout
                    // height just assigned, which only takes effect after a later layout pass.
                    fragment.getBehavior().setPeekHeight(view.getHeight());
                    fragment.getBehavior().setState(3);
                    PrefetchQueue prefetchQueue = PrefetchQueue.instance;
                    // Queued prefetches are released only after the sheet has been sized and
                    // expanded.
                    PrefetchQueue.prefetchQueued();
                    break;
                }
                return;
            case 1:
                int i2 = PortableWidgetBottomSheetFragment.SHEET_ID;
                fragment.getBehavior().setPeekHeight(view.getHeight());
                fragment.getBehavior().setState(3);
                // requestLayout makes the new peek height and state take effect on the next layout
                // pass.
                view.requestLayout();
                break;
            default:
                int i3 = PortableWidgetBottomSheetFragment.SHEET_ID;
                if (fragment.isAdded() && fragment.getContext() != null) {
                    int currentHeight = view.getHeight();
                    int measureSheetHeight2 = fragment.measureSheetHeight(view);
                    fragment.getBehavior().setState(3);
                    // The animation runs over 200 ms; for example, from 400 to 900 pixels. The
                    // update handler is given the view and the target height.
                    ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{currentHeight, measureSheetHeight2});
                    ofInt.setDuration(200);
                    ofInt.addUpdateListener(new AnimatorUpdateHandler(view, measureSheetHeight2, 1));
                    ofInt.start();
                    // The peek height jumps straight to the target rather than following the
                    // animation frame by frame.
                    fragment.getBehavior().setPeekHeight(measureSheetHeight2);
                    PrefetchQueue prefetchQueue2 = PrefetchQueue.instance;
                    PrefetchQueue.prefetchQueued();
                    break;
                }
                return;
        }
    }
}
