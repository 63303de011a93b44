/*
 * Holds a card's optional primary and secondary action buttons.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Each button is read from a snake_case key and stays null if absent.
 */
@Model
data class FooterV2Response(
    @SerializedName("primary_button") val primaryButton: ActionButtonV2Response? = null,
    @SerializedName("secondary_button") val secondaryButton: ActionButtonV2Response? = null,
)
