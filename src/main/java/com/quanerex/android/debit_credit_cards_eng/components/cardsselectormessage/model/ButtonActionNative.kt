/*
 * Holds serializable button settings mapped by Gson: a show flag plus an optional url, an action
 * string and accessibility text. It carries no FloxEvent.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonActionNative(
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("accessibility_text")
    val accessibilityText : String?
) : Serializable
