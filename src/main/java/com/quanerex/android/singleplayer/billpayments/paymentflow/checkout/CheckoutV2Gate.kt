/*
 * Holds the bill payments dependencies and checkout result live data together with a checkout V2
 * switch read from a remote feature flag.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.PaymentAndCheckoutResult

class CheckoutV2Gate(
    internal val serviceLocator : BillPaymentsDependencies,
    internal val paymentAndCheckoutResult : MutableLiveData<PaymentAndCheckoutResult>
) {
    /**
     * Evaluated once at construction, so the value stays fixed for this instance's lifetime; false
     * is the default passed to the checker.
     */
    internal val isCheckoutV2Enabled = FeatureFlagChecker.isFeatureEnabled(
        serviceLocator.context,
        CHECKOUT_V2_FLAG,
        false,
    )

    companion object {
        private const val CHECKOUT_V2_FLAG = "billpayments_checkout_v2"
    }
}
