/*
 * Carries the footer's flat list of actions, unlike the card's nested lists.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

data class FooterDTO(
    @SerializedName("actions") val actions: List<ActionDTO>,
)
