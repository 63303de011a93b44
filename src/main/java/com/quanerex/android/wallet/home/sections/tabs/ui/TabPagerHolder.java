/*
 * Keeps a fixed reference to a BankingTabsView so it can act as a TabPagerListener, and adds no
 * behaviour of its own.
 */
package com.quanerex.android.wallet.home.sections.tabs.ui;

public final class TabPagerHolder implements TabPagerListener {
    public final BankingTabsView controller;

    public TabPagerHolder(BankingTabsView controller) {
        this.controller = controller;
    }
}
