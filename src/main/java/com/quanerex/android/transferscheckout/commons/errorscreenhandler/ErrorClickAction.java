/*
 * Adapts a DispatchingClickListener into a Kotlin Function0, so code that expects a no-argument
 * callback can fire a click on one stored FrameLayout.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler;

import android.widget.FrameLayout;

import com.quanerex.android.remedy.adapters.DispatchingClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorClickAction implements Function0 {
    public final int mode;
    public final DispatchingClickListener listener;
    public final FrameLayout layout;

    public ErrorClickAction(DispatchingClickListener l, FrameLayout v, int n) {
        mode = n;
        listener = l;
        layout = v;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode both call onClick with the stored layout and return Unit, so
        // the mode value does not change the outcome.
        switch (mode) {
            case 0: {
                listener.onClick(this.layout);

                return Unit.INSTANCE;
            }
            default: {
                this.listener.onClick(this.layout);

                return Unit.INSTANCE;
            }
        }
    }
}
