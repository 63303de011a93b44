/*
 * Makes a click act like system back by calling the activity's OnBackPressedDispatcher, which runs
 * its enabled callbacks or else the default back handling.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view;

import android.view.View;

public final class TabbarSwitchBackClickListener implements View.OnClickListener {
    public final int action;
    public final TabbarSwitchActivity activity;

    public TabbarSwitchBackClickListener(TabbarSwitchActivity tabbarSwitchActivity, int i) {
        this.action = i;
        this.activity = tabbarSwitchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches do the same, so the action value has no effect.
        switch (this.action) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
