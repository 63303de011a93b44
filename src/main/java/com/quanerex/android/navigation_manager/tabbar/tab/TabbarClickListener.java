/*
 * Routes a click to one of four static TabbarUI handlers, each given the view captured at
 * construction first and the clicked view second.
 */
package com.quanerex.android.navigation_manager.tabbar.tab;

import android.view.View;

public final class TabbarClickListener implements View.OnClickListener {
    public final int mode;
    public final View view;

    public TabbarClickListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 2 each pick their own handler, and any other value, negatives included, goes
        // to performNestedClick.
        switch (this.mode) {
            case 0:
                TabbarUI.performMpCenterClick(this.view, view);
                return;
            case 1:
                TabbarUI.performRecursiveClick(this.view, view);
                return;
            case 2:
                TabbarUI.performDeepClick(this.view, view);
                return;
            default:
                TabbarUI.performNestedClick(this.view, view);
                return;
        }
    }
}
