/*
 * Declares a single method that takes checkout data and returns nothing.
 */
package com.quanerex.android.discounts.payers.checkout.px;

import com.quanerex.android.discounts.payers.checkout.models.CheckoutData;

public interface PxFlowLauncher {
    void launchLazyPaymentFlow(CheckoutData checkoutData);
}
