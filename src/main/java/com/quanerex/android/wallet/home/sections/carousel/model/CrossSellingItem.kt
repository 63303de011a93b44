/*
 * One carousel item: its content, mutable event data that the mapper may add an action id to,
 * validity dates and ids.
 */
package com.quanerex.android.wallet.home.sections.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.util.Calendar
import java.util.Date

@Model
data class CrossSellingItem @JvmOverloads constructor(
    val content: CrossSellingContent? = null,
    val eventData: MutableMap<String, Any>? = HashMap(),
    private val endDate: Date?,
    private val startDate: Date?,
    val id: String = "",
    val realestateId: String = ""
) {

    /**
     * True only when both dates are set and now lies strictly between them; a missing date makes
     * the item inactive.
     */
    fun isActive(): Boolean {
        val now = Calendar.getInstance().time
        return startDate != null &&
                endDate != null &&
                now.after(startDate) &&
                now.before(endDate)
    }
}
