/*
 * Payload of the coachmark Flox event: an ordered list of steps, an optional exit event, and the
 * identifier of a scroll container, kept private and resolved on demand.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.coachmark

import android.app.Activity

import androidx.core.widget.NestedScrollView

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
internal data class CoachmarkData(
    @SerializedName("steps") val steps: List<StepRepresentation>,
    @SerializedName("scroll_view") private val scrollView: String,
    @SerializedName("exit_event") val exitEvent: FloxEvent<*>?
) : Serializable {

    internal companion object { const val TYPE = "cards_coachmark" }

    /**
     * Looks up the stored identifier in the activity through `ViewUtils`; the safe cast yields
     * null both when nothing is found and when the view is not a `NestedScrollView`.
     */
    fun getScrollView(activity: Activity): NestedScrollView? {
        val view = ViewUtils.findViewOrNull(activity, scrollView)
        return view as? NestedScrollView
    }
}
