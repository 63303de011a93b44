/*
 * Holds CVV timer steps read through Gson, with accessibility text and optional refresh events.
 * The steps stay private, so callers reach them only through getSteps, which returns a sorted new
 * list.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CVVSteps(
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("steps") private val steps: List<Step>,
    @SerializedName("refresh_events") val refreshEvents: RefreshEvents? = null

) : Serializable {
    fun getAccessibilityTextTimer(): String? = accessibilityText

    // Steps ordered by descending start time
    fun getSteps(): MutableList<Step> = steps.sortedWith(StartTimeComparator()).toMutableList()
    private inner class StartTimeComparator : Comparator<Step> {
        // The arguments are swapped so that a larger startTime comes first: start times 30, 10 and
        // 20 sort to 30, 20, 10.
        override fun compare(o1: Step, o2: Step): Int = compareValues(o2.startTime, o1.startTime)
    }
}
