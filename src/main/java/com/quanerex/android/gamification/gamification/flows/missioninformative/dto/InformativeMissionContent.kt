/*
 * Holds the body of an informative mission screen: its title, description, a progress bar (total,
 * current value, color string), an information table and call-to-action cards.
 */
package com.quanerex.android.gamification.gamification.flows.missioninformative.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.InformativeTable
import com.quanerex.android.gamification.gamification.flows.mission.dto.CTACardDTO

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
@Model
data class InformativeMissionContent(
    val title: String?,
    val description: String?,
    val progressBarTotal: Int?,
    val progressBarCurrentValue: Int?,
    val progressBarColor: String?,
    val information: InformativeTable?,
    val callToActions: List<CTACardDTO>?
)
