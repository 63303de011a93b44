/*
 * One table row made of a description and a value, plus a nullable order number.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TableItem(
    val description: String?,
    val value: String?,
    val order: Int?
)
