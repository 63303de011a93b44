/*
 * Lists the card kinds Gson reads from snake_case strings. Each constant's JSON value comes from
 * its SerializedName, not its Kotlin name.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.google.gson.annotations.SerializedName

public enum class TypeCard {
    @SerializedName("card_simple") CARD_SIMPLE,
    @SerializedName("card_banner_action") CARD_BANNER_ACTION,
    @SerializedName("card_text") CARD_TEXT,
    @SerializedName("card_banner_action_centered") CARD_BANNER_ACTION_CENTERED
}
