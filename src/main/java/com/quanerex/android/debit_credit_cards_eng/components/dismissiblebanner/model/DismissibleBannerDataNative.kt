/*
 * Holds a banner's display settings as read from JSON by Gson, with each key named in its
 * SerializedName annotation, and stays Serializable so the whole object can be passed along. Every
 * property is nullable, so callers must handle a missing value for any key, and the last five also
 * default to null when the object is built in code.
 */
package com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import java.io.Serializable

/**
 * The margins property is the only var, so it can be replaced after parsing, while all other
 * properties stay fixed once built.
 */
@Model
data class DismissibleBannerDataNative(
    @SerializedName("type") val type: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("badge") val badge: BadgeModel?,
    @SerializedName("background") val background: String?,
    @SerializedName("text_action") val textAction: String?,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("close_button") val closeButton: ButtonActionNative?,
    @SerializedName("action") val action: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("hide") val hide: Boolean? = null,
    @SerializedName("accessibility_text") val accessibilityText: String? = null,
    @SerializedName("role_description") val roleDescription: String? = null
) : Serializable
