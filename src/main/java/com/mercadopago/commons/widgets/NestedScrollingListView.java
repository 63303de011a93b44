/*
 * ListView that acts as a nested-scrolling child by forwarding every NestedScrollingChild method
 * to a NestedScrollingChildHelper bound to this view. A nested-scrolling parent can then take part
 * in its scrolls and flings. Both constructors create the helper and then turn nested scrolling
 * on, so the feature is enabled by default, and the dispatch methods return the helper's answers
 * unchanged.
 */
package com.mercadopago.commons.widgets;

import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.widget.ListView;

public class NestedScrollingListView extends ListView implements NestedScrollingChild {

    private final NestedScrollingChildHelper mScrollingChildHelper;

    public NestedScrollingListView(Context context) {
        super(context);
        // The helper must exist before setNestedScrollingEnabled runs, because the override
        // forwards straight to it and would dereference a null field.
        this.mScrollingChildHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    public NestedScrollingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mScrollingChildHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // super is not called, so the enabled state is held by the helper rather than by ListView,
        // and the getter below asks the helper as well.
        this.mScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.mScrollingChildHelper.a();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.mScrollingChildHelper.a(axes);
    }

    @Override
    public void stopNestedScroll() {
        this.mScrollingChildHelper.c();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.mScrollingChildHelper.b();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.mScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.mScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.mScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.mScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
