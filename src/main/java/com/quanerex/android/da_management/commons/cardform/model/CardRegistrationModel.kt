/*
 * Holds the card registration payload that the view model parses from JSON with Gson. Every field
 * is nullable, so a missing key leaves that field null instead of failing the parse. The view
 * model later reads the web view channel topic from the parsed model.
 */
package com.quanerex.android.da_management.commons.cardform.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@StabilityInferred(parameters = 0)
@Model
data class CardRegistrationModel(
    val title: String?,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("excluded_payment_methods") val excludedPaymentMethods: List<String>?,
    @SerializedName("callback") val callback: CallbackModel?,
    val track: TrackDto?,
    @SerializedName("webview_channel") val webViewChannel: WebViewChannel?

) {
    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class CallbackModel(
        @SerializedName(
            "success_deeplink"
        ) val successDeeplink: String?
    )

    /**
     * Only ptcjWebViewRefreshTopic is read. When it is null, every channel method in the view
     * model does nothing.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    @Model
    data class WebViewChannel(
        @SerializedName(
            "ptcj_webview_refresh_topic"
        ) val ptcjWebViewRefreshTopic: String?
    )
}
