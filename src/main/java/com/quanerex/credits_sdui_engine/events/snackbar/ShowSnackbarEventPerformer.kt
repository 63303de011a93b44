/*
 * Carries a brick id from the brick_id key, plus text, style and duration read under their own
 * names; all four are nullable Strings, duration included.
 */
package com.quanerex.credits_sdui_engine.events.snackbar

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

class ShowSnackbarEventPerformer {

    @Model
    data class ShowSnackbarEventData(
        @SerializedName("brick_id")
        val brickId: String? = null,
        val text: String? = null,
        val style: String? = null,
        val duration: String? = null
    ) : Serializable
}
