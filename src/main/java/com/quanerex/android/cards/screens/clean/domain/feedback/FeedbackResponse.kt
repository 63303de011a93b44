/*
 * Binds each field to its JSON key through SerializedName; type and header have no defaults, while
 * actions, one body, a body list and tracking default to null.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FeedbackResponse(
    @SerializedName("type")
    val type: String,

    @SerializedName("header")
    val header: HeaderResponse,

    @SerializedName("actions")
    val actions: ActionsResponse? = null,

    @SerializedName("body")
    val body: BodyResponse? = null,

    @SerializedName("bodies")
    val bodies: List<BodyResponse>? = null,

    @SerializedName("track")
    val track: TrackModel? = null
) : Serializable {
    companion object {
        /**
         * As a companion const this becomes a static field, which Java serialization reads as the
         * class version.
         */
        const val serialVersionUID: Long = 1
    }
}
