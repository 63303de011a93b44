/*
 * Forwards a click to a congrats row fragment's presenter, passing along the action given at
 * construction. Fragment, action and variant are fixed when the listener is built.
 */
package com.quanerex.android.discounts.payers.checkout.ui;

import android.view.View;

import com.quanerex.android.discounts.payers.checkout.models.Action;

public final class ActionClickListener implements View.OnClickListener {

    public final CustomCongratsRowFragment fragment;
    public final Action action;

    public final int variant;

    public ActionClickListener(CustomCongratsRowFragment fragment, Action action, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Every variant, zero or not, runs the same steps: cast the fragment's presenter to
        // CustomCongratsRowPresenter and report the stored action.
        switch (variant) {
            case 0:
                int i = CustomCongratsRowFragment.defaultValue;
                ((CustomCongratsRowPresenter) fragment.getPresenter()).onActionClick(action);
                break;
            default:
                int i2 = CustomCongratsRowFragment.defaultValue;
                ((CustomCongratsRowPresenter) fragment.getPresenter()).onActionClick(action);
                break;
        }
    }
}
