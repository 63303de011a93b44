/*
 * Empty interface that declares no members.
 */
package com.quanerex.android.discounts.payers.home.view.items.merch_real_state;

public interface MerchRealStateContract {
}
