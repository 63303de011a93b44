/*
 * Groups a Tab with the TabPagerAdapter that renders it and the ViewGroup that contains it. The
 * constructor sets all three references once, and none can be reassigned afterward.
 */
package com.quanerex.android.wallet.home.sections.tabs.ui;

import android.view.ViewGroup;

import com.quanerex.android.wallet.home.sections.tabs.domain.model.Tab;

public final class TabItemHolder implements TabItemContract {

    public final TabPagerAdapter renderer;
    public final Tab tab;
    public final ViewGroup container;

    public TabItemHolder(TabPagerAdapter tabPagerAdapter,
                         Tab tab,
                         ViewGroup container) {
        this.renderer = tabPagerAdapter;
        this.tab = tab;
        this.container = container;
    }

}
