/*
 * Holds a coachmark definition read from JSON through the Gson field names: the list of steps, a
 * string that identifies the scroll container, and a nullable event. getScrollView looks that
 * string up in an activity's views.
 */
package com.quanerex.android.cardscomponents.flox.events.coachmark

import android.app.Activity
import androidx.core.widget.NestedScrollView
import com.quanerex.android.cardsengagement.commons.findViewOrNull
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class CoachmarkData(
    @SerializedName("steps") val steps: List<StepRepresentation>,
    @SerializedName("scroll_view") val scrollView: String,
    @SerializedName("exit_event") val exitEvent: FloxEvent<*>?
) : Serializable {

    fun getScrollView(activity: Activity): NestedScrollView? {
        // The safe cast gives null when the lookup finds nothing and also when the view it finds
        // is not a NestedScrollView, so callers must handle both cases.
        return findViewOrNull(activity, scrollView) as? NestedScrollView
    }

    companion object {
        const val TYPE = "cards_coachmark"
    }
}
