/*
 * Holds the text for one time range: opening, closing and all-day titles, and removeIconODR.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TimeRangeWordings(
    val openingTitle: String,
    val closingTitle: String,
    val allDayTitle: String,
    val removeIconODR: String
)
