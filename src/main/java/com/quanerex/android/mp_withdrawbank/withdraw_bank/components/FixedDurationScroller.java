/*
 * Scroller that makes every scroll last a set duration, whatever duration the caller asks for.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    /**
     * Stays 0 when the two-argument constructor is used, unless assigned later.
     */
    public int duration;

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator, int i2) {
        super(context, interpolator);
        this.duration = i2;
    }

    @Override // android.widget.Scroller
    public final void startScroll(int i2, int i3, int i4, int i5, int i6) {
        // The requested duration i6 is dropped in favour of the field.
        super.startScroll(i2, i3, i4, i5, this.duration);
    }

    @Override // android.widget.Scroller
    public final void startScroll(int i2, int i3, int i4, int i5) {
        super.startScroll(i2, i3, i4, i5, this.duration);
    }
}
