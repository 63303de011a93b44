/*
 * Holds the optional inputs for a selector call in an immutable data class whose fields all
 * default to null. Gson reads publicKey, productId and enrollmentId from snake_case keys and reads
 * the other fields under their property names. The class also implements Java Serializable, so the
 * whole object can be serialized.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.px.pmselector.core.configuration.pricing.PricingConfiguration
import java.io.Serializable

@Model
data class SelectorModel(
    @SerializedName("public_key") val publicKey: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    val flow: String? = null,
    val pxTeamId: String? = null,
    val flux: String? = null,
    val trackId: String? = null,
    @SerializedName("enrollment_id") val enrollmentId: String? = null,
    val pricingConfiguration: PricingConfiguration? = null,
    val paymentParams: Map<String, Any?>? = null,
    val configuration: SelectorConfigurationModel? = null,
) : Serializable {

    companion object {
        /**
         * Pinned so that Java serialization does not derive the version from the class shape,
         * which lets older serialized instances still be read; a field change that breaks
         * compatibility should come with a new value.
         */
        private const val serialVersionUID = 8527517127577228861L
    }

    /**
     * Replaces the generated data-class toString, so a new field shows up here only when it is
     * added by hand.
     */
    override fun toString() = "SelectorModel(publicKey=$publicKey, productId=$productId, flow=$flow, " +
        "pxTeamId=$pxTeamId, flux=$flux, trackId=$trackId, enrollmentId=$enrollmentId, " +
        "pricingConfiguration=$pricingConfiguration, paymentParams=$paymentParams, " +
        "configuration=$configuration)"
}
