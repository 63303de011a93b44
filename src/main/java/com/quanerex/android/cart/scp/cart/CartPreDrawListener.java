/*
 * Sets the top padding of the activity's spinner once view heights are known, using a
 * ViewTreeObserver pre-draw callback. Both the observer and the activity are held only through
 * WeakReferences, so the listener holds neither strongly.
 */
package com.quanerex.android.cart.scp.cart;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Pads the spinner below the toolbar and the tab layout before the next draw,
 * then unregisters itself.
 */
public class CartPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference observerRef;
    public final WeakReference activityRef;

    public CartPreDrawListener(final CartActivity activity, final ViewTreeObserver viewTreeObserver) {
        observerRef = new WeakReference(viewTreeObserver);
        activityRef = new WeakReference(activity);
    }

    @Override
    public boolean onPreDraw() {
        final ViewTreeObserver viewTreeObserver = (ViewTreeObserver) observerRef.get();
        final CartActivity activity = (CartActivity) activityRef.get();
        // Removal happens only inside this branch, so a dead observer or a collected activity
        // leaves the listener registered and doing nothing.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()
                && activity != null) {
            final View spinner = activity.spinner;
            if (spinner != null && activity.toolbar != null) {
                final int tabLayoutHeight = activity.tabLayout.getHeight();
                final int toolbarHeight = activity.toolbar.getHeight();
                // For example, a 48 px tab layout plus a 56 px toolbar gives 104 px of top
                // padding.
                spinner.setPadding(0, tabLayoutHeight + toolbarHeight, 0, 0);
            }
            viewTreeObserver.removeOnPreDrawListener(this);
        }
        // Returning true lets the current draw go ahead whichever branch ran.
        return true;
    }
}
