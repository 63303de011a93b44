/*
 * Mirrors the event-based row button, but a tap is described by an optional action string or URL
 * instead of a Flox event.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Both action and url default to null, so Kotlin callers may build a button from just a title and
 * hierarchy.
 */
@Model
data class CardActionRowButtonNative(
    @SerializedName("title")
    val title: String,
    @SerializedName("hierarchy")
    val hierarchy: String,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Serializable
