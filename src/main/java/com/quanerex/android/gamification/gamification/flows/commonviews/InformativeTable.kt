/*
 * Groups a title, a list of TableItem rows and a terms-and-conditions card. Each of these,
 * including the whole list, may be null.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.mission.dto.CTACardDTO

@Model
data class InformativeTable(
    val title: String?,
    val tableContainer: List<TableItem>?,
    val termsAndConditions: CTACardDTO?
)
