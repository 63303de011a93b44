/*
 * Pairs one required MiniCard with an optional Flap, read from the mini_card and flap JSON keys.
 */
package com.quanerex.android.cardsengagement.minicard.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MiniCardWidget(

    @SerializedName("mini_card") val miniCard: MiniCard,
    @SerializedName("flap") val flap: Flap?) : Serializable
