/*
 * Touch listener that runs its callback when a finger goes down and turns the lift into a normal
 * click.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInvokeListener implements View.OnTouchListener {

    public final DashboardLazyProvider callback;

    public TouchInvokeListener(DashboardLazyProvider dashboardLazyProvider) {
        this.callback = dashboardLazyProvider;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. A down event runs the callback and returns
        // false, so the view's own touch handling still sees it. An up event returns the result of
        // performClick(), and every other action is consumed.
        if (action != 0) {
            if (action != 1) {
                return true;
            }
            return view.performClick();
        }
        this.callback.invoke();
        return false;
    }
}
