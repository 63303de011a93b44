/*
 * Wraps one deferred change to a view as a Runnable that can be queued for later, with actionType
 * choosing between setting visibility and widening.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication;

import android.view.View;
import android.view.ViewGroup;

public final class ViewAction implements Runnable {

    public final int actionType;
    public final View view;
    public final int value;

    public ViewAction(final View view, final int value, final int actionType) {
        this.actionType = actionType;
        this.view = view;
        this.value = value;
    }

    // 0 sets the view's visibility to value; any other type widens the view by value.
    @Override
    public void run() {
        switch (actionType) {
            case 0:
                view.setVisibility(value);
                break;
            default:
                // The new width is the view's current laid-out width plus value, so a negative
                // value shrinks it; before layout getWidth returns 0, which makes value the
                // absolute width.
                android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = view.getWidth() + value;
                view.setLayoutParams(layoutParams);
                break;
        }
    }
}
