/*
 * A callback that receives the integer position where a swipe happened.
 */
package com.quanerex.android.discounts.payers.search.util;

public interface SwipeListener {
    void onSwiped(int position);
}
