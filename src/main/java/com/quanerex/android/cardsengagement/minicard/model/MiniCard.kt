/*
 * Describes the mini card itself: card and bank logos, an icon, colors, a description, a chevron
 * flag and an optional event.
 */
package com.quanerex.android.cardsengagement.minicard.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Kotlin properties can be renamed without changing the JSON format, because Gson reads the key
 * given in each SerializedName; event is the only field declared nullable.
 */
@Model
data class MiniCard(

    @SerializedName("card_logo") val cardLogo: String,
    @SerializedName("bank_logo") val bankLogo: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("show_chevron") val showChevron: Boolean,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("tint_color") val tintColor: String,
    @SerializedName("description") val description: String,
    @SerializedName("event") val event: FloxEvent<*>?) : Serializable
