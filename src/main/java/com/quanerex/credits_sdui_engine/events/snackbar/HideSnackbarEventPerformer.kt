/*
 * Carries only a nullable brick id, bound by Gson to the brick_id key, and is Java Serializable
 * like the other event payloads.
 */
package com.quanerex.credits_sdui_engine.events.snackbar

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

class HideSnackbarEventPerformer {

    @Model
    data class HideSnackbarEventData(
        @SerializedName("brick_id")
        val brickId: String? = null
    ) : Serializable
}
