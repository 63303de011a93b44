/*
 * Alternative payment methods for tracking, together with a stored count of them.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model

internal data class AlternativeInfoPaymentMethodTM(
        val length: Int,
        val paymentMethods: List<AlternativePaymentMethodsTM>
)
