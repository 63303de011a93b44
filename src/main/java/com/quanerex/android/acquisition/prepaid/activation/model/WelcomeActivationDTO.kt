/*
 * Describes a welcome screen: a title, two text lines, an identity flag and a Link, plus optional
 * shipping info read from the JSON key component and an optional fallback URL.
 */
package com.quanerex.android.acquisition.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class WelcomeActivationDTO(
    @SerializedName("title") val title: String,
    @SerializedName("text_1") val text1: String,
    @SerializedName("text_2") val text2: String,
    @SerializedName("with_identity") val withIdentity: Boolean,
    @SerializedName("link") val link: Link,
    @SerializedName("component") var shippingInfo: ShippingInfo?,
    @SerializedName("fallback_url") var fallbackUrl: String? = null
)
