/*
 * Holds seven optional constraint references read from JSON and merges a partial update into them.
 * For each field, a non-null incoming value wins and a null one keeps the current value. The
 * merged value is then written into both the incoming object and this one, so after update both
 * hold the same seven values.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardcontainer

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class Constraints (
    @SerializedName("start_to_start") var startToStart: String?,
    @SerializedName("top_to_top") var topToTop: String?,
    @SerializedName("end_to_end") var endToEnd: String?,
    @SerializedName("start_to_end") var startToEnd: String?,
    @SerializedName("end_to_start") var endToStart: String?,
    @SerializedName("bottom_to_bottom") var bottomToBottom: String?,
    @SerializedName("top_to_bottom") var topToBottom: String?
) : Serializable, Updatable {

    /**
     * A null argument passes the cast and does nothing; an object of another type throws
     * ClassCastException.
     */
    override fun update(data: Any?) {
        update((data as Constraints?))
    }

    fun update(data: Constraints?) {
        if (data != null) {
            // Example: with current topToTop "a", an incoming null gives "a" in both objects and
            // an incoming "b" gives "b" in both.
            val updateStartToStart: String? = data.startToStart ?: startToStart
            data.startToStart = updateStartToStart
            val updateTopToTop: String? = data.topToTop ?: topToTop
            data.topToTop = updateTopToTop
            val updateEndToEnd: String? = data.endToEnd ?: endToEnd
            data.endToEnd = updateEndToEnd
            val updateStartToEnd: String? = data.startToEnd ?: startToEnd
            data.startToEnd = updateStartToEnd
            val updateEndToStart: String? = data.endToStart ?: endToStart
            data.endToStart = updateEndToStart
            val updateBottomToBottom: String? = data.bottomToBottom ?: bottomToBottom
            data.bottomToBottom = updateBottomToBottom
            val updateTopToBottom: String? = data.topToBottom ?: topToBottom
            data.topToBottom = updateTopToBottom

            // Each merged value already fell back to the field, so the elvis here never changes
            // the result; the field just takes the merged value.
            startToStart = updateStartToStart ?: startToStart
            topToTop = updateTopToTop ?: topToTop
            endToEnd = updateEndToEnd ?: endToEnd
            startToEnd = updateStartToEnd ?: startToEnd
            endToStart = updateEndToStart ?: endToStart
            bottomToBottom = updateBottomToBottom ?: bottomToBottom
            topToBottom = updateTopToBottom ?: topToBottom
        }
    }
}
