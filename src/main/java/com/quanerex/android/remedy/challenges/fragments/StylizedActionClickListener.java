/*
 * Forwards a click on a stylized fragment's button to dispatchAction with the Action captured at
 * construction.
 */
package com.quanerex.android.remedy.challenges.fragments;

import android.view.View;

import com.quanerex.android.remedy.dtos.Action;

public final class StylizedActionClickListener implements View.OnClickListener {

    public final Action action;
    public final int branch;
    public final StylizedFragment fragment;

    public StylizedActionClickListener(StylizedFragment fragment, Action action, int branch) {
        this.branch = branch;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Action action = this.action;
        StylizedFragment fragment = this.fragment;
        // All three branches do the same thing, so the branch number does not change which action
        // is dispatched.
        switch (this.branch) {
            case 0:
                int i = StylizedFragment.DEFAULT_VALUE;
                fragment.dispatchAction(action);
                return;
            case 1:
                int i2 = StylizedFragment.DEFAULT_VALUE;
                fragment.dispatchAction(action);
                return;
            default:
                int i3 = StylizedFragment.DEFAULT_VALUE;
                fragment.dispatchAction(action);
                return;
        }
    }
}
