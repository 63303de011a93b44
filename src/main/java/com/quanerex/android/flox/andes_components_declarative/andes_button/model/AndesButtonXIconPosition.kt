/*
 * Holds two optional brick ids read from snake_case JSON keys; the button data keeps it immutable
 * and swaps it whole on update.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_button.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesButtonXIconPosition(
    @SerializedName("right_brick_id") val rightBrickId: String? = null,
    @SerializedName("left_brick_id") val leftBrickId: String? = null
) : Serializable
