/*
 * Holds CVV timer steps and accessibility text read from JSON; callers read the steps through
 * getSteps, which returns a newly sorted list, so the stored list keeps its JSON order.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.Comparator

@Model
data class CVVSteps(
        @SerializedName("accessibility_text") private val accessibilityText: String?,
        @SerializedName("steps") private val steps: MutableList<Step>,
        @SerializedName("refresh_events") val refreshEvents: RefreshEvents? = null,
) : Serializable{

    val accessibilityTextTimer: String?
        get() = accessibilityText

    // Steps ordered by descending start time
    fun getSteps(): MutableList<Step> = steps.sortedWith(StepStartTimeComparator()).toMutableList()

    class StepStartTimeComparator : Comparator<Step> {
        // The arguments are swapped so a larger startTime sorts first; for example, start times
        // 10, 30, 20 come out as 30, 20, 10.
        override fun compare(o1: Step, o2: Step) =
            compareValues(o2.startTime, o1.startTime)
    }
    }
