/*
 * Maps the JSON actions block through Gson's SerializedName keys: a required list of
 * ButtonResponse entries plus three nullable extras that default to null.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ActionsResponse(
    @SerializedName("buttons")
    val buttons: List<ButtonResponse>,

    @SerializedName("buttons_distribution")
    val buttonsDistribution: String? = null,

    @SerializedName("close_button")
    val closeButton: Boolean? = null,

    @SerializedName("close_button_events")
    val closeButtonEvents: CloseButtonEvents? = null
) : Serializable {
    companion object {
        /**
         * Java serialization checks this value on read, so changing it rejects instances stored
         * earlier.
         */
        const val serialVersionUID = 1L
    }
}
