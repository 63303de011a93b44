/*
 * Contract for starting a payment flow from a request code and a checkout configuration.
 */
package com.quanerex.android.crypto_payment.payments.checkout.px;

import com.quanerex.android.crypto_payment.payments.checkout.model.CheckoutConfig;

public interface PaymentFlowLauncher {
    void launchLazyPaymentFlow(int requestCode, CheckoutConfig checkoutConfig);
}
