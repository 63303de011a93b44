/*
 * Holds the chosen payment method's details as the serializable request body for the
 * payment-method calls. Every field is nullable and defaults to null, so callers set only what
 * they have.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.px.pmselector.core.result.Issuer
import com.quanerex.android.px.pmselector.core.result.Pricing
import java.io.Serializable

@Model
data class PaymentMethodRequestModel(
    val paymentMethodId: String? = null,
    val paymentTypeId: String? = null,
    val cardId: String? = null,
    val issuer: Issuer? = null,
    val lastFourDigits: String? = null,
    val pricing: Pricing? = null,
    val cardTokenId: String? = null
) : Serializable {
    companion object {
        /**
         * A fixed serial version keeps Java-serialized instances readable while the class shape
         * stays compatible.
         */
        private const val serialVersionUID: Long = -1713466333418913758L
    }
}
