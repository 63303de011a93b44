/*
 * Converts a CheckoutConfigResponse into the CheckoutConfig model by regrouping its flat fields
 * into an AdvancedConfig and a PaymentConfig, then wrapping them with the public key, flow id and
 * preference id. It does no validation or defaulting; each field is passed through unchanged.
 */
package com.quanerex.android.crypto_payment.payments.checkout.mapper

import com.quanerex.android.crypto_payment.payments.checkout.model.AdvancedConfig
import com.quanerex.android.crypto_payment.payments.checkout.model.CheckoutConfig
import com.quanerex.android.crypto_payment.payments.checkout.model.CheckoutConfigResponse
import com.quanerex.android.crypto_payment.payments.checkout.model.PaymentConfig

object CheckoutConfigMapper {
    fun toCheckoutConfig(
        preferenceId: String,
        checkoutConfigResponse: CheckoutConfigResponse
    ): CheckoutConfig {
        val advancedConfig = AdvancedConfig(
            productId = checkoutConfigResponse.productId,
            methodBehaviours = checkoutConfigResponse.methodBehaviours,
            reviewConfirmDeeplink = checkoutConfigResponse.reviewConfirmDeeplink
        )

        val paymentConfig = PaymentConfig(
            charges = checkoutConfigResponse.charges,
            paymentTimeout = checkoutConfigResponse.paymentTimeout,
            supportsSplitPayment = checkoutConfigResponse.supportsSplitPayment
        )

        // preferenceId is taken from the argument rather than the response, so the result carries
        // whatever id the caller passed.
        return CheckoutConfig(
            publicKey = checkoutConfigResponse.publicKey,
            preferenceId = preferenceId,
            advancedConfig = advancedConfig,
            paymentConfig = paymentConfig,
            flowId = checkoutConfigResponse.flowId
        )
    }
}
