/*
 * Pairs a nullable list of payment methods with required reauth info.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PaymentRequestDTO (val paymentMethods: List<PaymentMethodDTO>?, val reauthInfo: PaymentReauthInfo)
