/*
 * Pairs an optional Description with an optional icon string, both defaulting to null.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DescriptionStatus(
    val description: Description? = null,
    val icon: String? = null
)
