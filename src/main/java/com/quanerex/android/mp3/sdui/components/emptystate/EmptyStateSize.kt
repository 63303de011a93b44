/*
 * Sets an empty state's size as either a typed card or full screen, which carries no data.
 */
package com.quanerex.android.mp3.sdui.components.emptystate

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
sealed interface EmptyStateSize {

    @Model
    data class Card(@SerializedName("card_type") val cardType: EmptyStateCardType) : EmptyStateSize

    @Model
    data object FullScreen : EmptyStateSize
}
