/*
 * Declares a single callback that hands a LoyaltyInfo object to whoever implements it.
 */
package com.quanerex.android.loyalty.drawer;

import androidx.annotation.Keep;

import com.quanerex.android.loyalty.drawer.dto.LoyaltyInfo;

@Keep
public interface LoyaltyDrawerHandler {
    void setLoyaltyInfo(LoyaltyInfo loyaltyInfo);
}
