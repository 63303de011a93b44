/*
 * Holds the buttons read from the JSON array under the key buttons, kept in array order.
 */
package com.quanerex.android.cardsengagement.widgets.linearbuttons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
internal data class LinearButtonsBrickData(
    @SerializedName("buttons")
    val buttons: List<LinearButtonData>,
) : Serializable
