/*
 * Serializable model for a piece of text with a highlight flag, which defaults to false, and an
 * optional icon.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class Pill(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("highlight")
    val highlight: Boolean = false,
    val icon: Icon? = null
) : Serializable {
    companion object {
        /**
         * This fixes the Java serialization stream version, so changing it breaks reading
         * previously serialized Pill instances.
         */
        private const val serialVersionUID = -40L
    }
}
