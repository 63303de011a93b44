/*
 * Describes an action with a title from the JSON key title, plus optional action and url strings.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Action and url have no SerializedName, so Gson matches them by field name, and absent keys leave
 * them null.
 */
@Model
data class MessageActionNative(
    @SerializedName("title") val title: String,
    val action: String? = null,
    val url: String? = null
) : Serializable
