/*
 * When run, moves the pager to whatever index the BankingTabsView reports as selected at that
 * moment. The view and pager are supplied at construction.
 */
package com.quanerex.android.wallet.home.sections.tabs.ui;

import android.view.View;

public final class TabSelectRunnable implements Runnable {
    public final View view;
    public final ResponsiveViewPager pager;
    public final BankingTabsView controller;


    @Override
    public final void run() {
        int identifier = BankingTabsView.DEFAULT_POSITION;
        // The index is read when the runnable runs, not when it is built, so a selection made in
        // between still takes effect.
        int selectedIndex = this.controller.getSelectedIndex();
        pager.setCurrentItem(selectedIndex, false);
    }

    public TabSelectRunnable(View view, ResponsiveViewPager pager, BankingTabsView controller) {
        this.view = view;
        this.pager = pager;
        this.controller = controller;
    }
}
