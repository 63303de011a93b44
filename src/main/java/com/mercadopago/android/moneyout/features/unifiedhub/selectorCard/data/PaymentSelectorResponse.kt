/*
 * Holds the payment selector setup that Gson reads from JSON: IDs, a public key, callback actions,
 * screen customization, pricing entries, extra payment parameters and tracking data. The nested
 * types only group the JSON objects they mirror and add nothing beyond data-class equality and
 * copy.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track

/**
 * Each JSON key is bound by its SerializedName, so property names such as callback or
 * paymentParamsMap differ from their keys; Keep stops code shrinking from removing these classes.
 */
@Keep
@Model
data class PaymentSelectorResponse (
    @SerializedName("flow_id") val flowId: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("public_key") val publicKey: String,
    @SerializedName("callbacks") val callback: CallbackResponse?,
    @SerializedName("customization") val customization: CustomizationResponse?,
    @SerializedName("pricing") val pricing: List<PricingResponse>?,
    @SerializedName("payment_params") val paymentParamsMap: Map<String, String>?,
    @SerializedName("track") val track: Track?,
) {

    /**
     * Only success is non-null; void and failure may be absent.
     */
    @Model
    @Keep
    data class CallbackResponse(
        @SerializedName("success") val success: Action,
        @SerializedName("void") val void: Action?,
        @SerializedName("failure") val failure: Action?,
    ) {
        /**
         * The track property has no SerializedName, so it reads the key track.
         */
        @Model
        @Keep
        data class Action(
            @SerializedName("deeplink") val deeplink: String,
            val track: Track?,
        )
    }


    @Model
    @Keep
    data class CustomizationResponse(
        @SerializedName("excluded_payment_type_ids") val excludedPaymentTypeIds: List<String>?,
        @SerializedName("footer") val footer: FooterResponse?,
        @SerializedName("header") val header: HeaderResponse?,
    ) {
        /**
         * When optional_selection_button is missing, the property is false.
         */
        @Keep
        @Model
        data class FooterResponse(
            @SerializedName("optional_selection_button") val optionalSelectionButton: Boolean = false,
            @SerializedName("primary_button_text") val primaryButton: String,
        )

        @Keep
        @Model
        data class HeaderResponse(
            @SerializedName("subtitle") val subtitle: String,
            @SerializedName("title") val title: String,
        )
    }


    @Model
    @Keep
    data class PricingResponse (
        @SerializedName("name") val name: String,
        @SerializedName("rules") val rules: List<String>,
    )


}
