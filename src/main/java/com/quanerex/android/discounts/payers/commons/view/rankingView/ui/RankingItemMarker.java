package com.quanerex.android.discounts.payers.commons.view.rankingView.ui;

/**
 * Has no methods; implementing it only tags a class.
 */
public interface RankingItemMarker {
    /*
    Do nothing, just used to mark the class
    */
}
