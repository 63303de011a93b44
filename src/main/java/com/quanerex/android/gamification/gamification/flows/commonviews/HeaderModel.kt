/*
 * Holds a header's optional title, description and icon; any of them may be null.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeaderModel(
    val title: String?,
    val description: String?,
    val icon: String?
)
