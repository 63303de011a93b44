/*
 * Holds the tab item view that TabBarView writes text and tag through.
 */
package com.quanerex.android.discounts.payers.vsp.ui.tapBars.itemTabBar

class TabItemPresenter constructor(val view: TabBarItemView)
