/*
 * Holds the same start_index and end_index span as MessageBodyLink, but pairs it with optional
 * action and url strings instead of an event.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Action and url have no SerializedName, so Gson reads them under their own names, and absent keys
 * leave them null.
 */
@Model
data class MessageBodyLinkNative(
    @SerializedName("start_index") val startIndex: Int,
    @SerializedName("end_index") val endIndex: Int,
    val action: String? = null,
    val url: String? = null
) : Serializable
