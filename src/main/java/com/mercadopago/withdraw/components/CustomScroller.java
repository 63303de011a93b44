/*
 * A Scroller whose animation length comes only from setDuration: both startScroll overloads pass
 * mDuration to the base class. mDuration is 0 until setDuration is called.
 */
package com.mercadopago.withdraw.components;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class CustomScroller extends Scroller {

    private int mDuration;

    public CustomScroller(final Context context, final Interpolator interpolator) {
        super(context, interpolator);
    }

    // The requested duration is ignored in favour of the one set through setDuration
    @Override
    public void startScroll(final int startX, final int startY, final int dx, final int dy, final int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(final int startX, final int startY, final int dx, final int dy) {
        // Without this override, the overload that takes no duration would use the base default;
        // here it also uses mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public void setDuration(final int duration) {
        mDuration = duration;
    }
}
