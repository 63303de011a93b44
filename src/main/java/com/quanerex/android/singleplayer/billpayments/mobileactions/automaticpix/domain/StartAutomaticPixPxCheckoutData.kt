/*
 * Describes the payload that starts an automatic Pix checkout, grouping product, context, payment
 * params, pricing configuration and tracking details; every field is nullable and defaults to
 * null.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.domain

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.TrackDetails
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class StartAutomaticPixPxCheckoutData(
    val productId: String? = null,
    val context: StartAutomaticPixPxContextData? = null,
    val discriminator: String? = null,
    val paymentParams: StartPaymentAutomaticPixPaymentParamsData? = null,
    val pricingConfiguration: StartPaymentAutomaticPixConfigurationData? = null,
    val trackDetails: ArrayList<TrackDetails>? = null
) : Serializable, Parcelable {

    companion object {
        /**
         * A fixed serialVersionUID stops Java deserialization from rejecting older streams after
         * compatible class changes.
         */
        private const val serialVersionUID: Long = 8677910843756785082L
    }
}
