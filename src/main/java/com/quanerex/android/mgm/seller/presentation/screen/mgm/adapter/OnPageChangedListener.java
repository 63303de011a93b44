/*
 * Callback that ItemPagerAdapter invokes each time the pager's scrolling comes to rest.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.adapter;

public interface OnPageChangedListener {
    void onPageChanged();
}
