/*
 * Runnable that either shows an overlay view or applies the dimmer alpha to a view, both through
 * static TabbarUI calls.
 */
package com.quanerex.android.navigation_manager.tabbar.tab;

import android.view.View;

public final class TabbarUiTask implements Runnable {
    public final int mode;
    public final View view;
    public final TabbarUI tabbarUi;

    /**
     * Argument order picks the action: (view, ui) shows the overlay, while the reversed (ui, view)
     * constructor applies the dimmer alpha. Swapping the arguments at a call site therefore
     * silently changes what run does.
     */
    public TabbarUiTask(View view, TabbarUI ui) {
        this.mode = 0;
        this.view = view;
        this.tabbarUi = ui;
    }

    public TabbarUiTask(TabbarUI ui, View view) {
        this.mode = 1;
        this.tabbarUi = ui;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TabbarUI.showOverlayView(this.view, this.tabbarUi);
                return;
            default:
                TabbarUI ui = this.tabbarUi;
                TabbarUI.applyDimmerAlphaToView(this.view, ui);
                return;
        }
    }
}
