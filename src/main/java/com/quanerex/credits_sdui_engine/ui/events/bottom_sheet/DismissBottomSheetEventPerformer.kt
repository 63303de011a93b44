/*
 * Declares the Serializable payload of a dismiss-bottom-sheet event: an optional brick id under
 * brick_id and an is_modal flag defaulting to true.
 */
package com.quanerex.credits_sdui_engine.ui.events.bottom_sheet

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

class DismissBottomSheetEventPerformer {

    @Model
    data class DismissBottomSheetEventData(
        @SerializedName("brick_id")
        val brickId: String? = null,
        @SerializedName("is_modal")
        val isModal: Boolean = true
    ) : Serializable
}
