/*
 * Sets the owner's isBlueCircleCreated flag at the first global layout of the given view, then
 * removes itself from that view's tree observer.
 */
package com.quanerex.android.navigation_manager.tabbar.tab;

import android.view.View;
import android.view.ViewTreeObserver;

public final class TabbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CartTabItemView owner;
    public final View view;

    public TabbarLayoutListener(CartTabItemView cartTabItemView, View view) {
        this.owner = cartTabItemView;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        CartTabItemView cartTabItemView = this.owner;
        if (!cartTabItemView.isBlueCircleCreated) {
            cartTabItemView.isBlueCircleCreated = true;
        }
        // This must be the observer the listener was added to, or it stays registered and runs on
        // every layout.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
