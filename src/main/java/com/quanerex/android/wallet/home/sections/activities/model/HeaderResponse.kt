/*
 * Header content with a title and accessibility text; the tooltip defaults to null when not
 * passed.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeaderResponse(
    val title: String?,
    val accessibilityText: String?,
    val tooltip: Tooltip? = null
)
