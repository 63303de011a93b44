/*
 * Holds a message block with an icon, a title, a nested FTUHeader, message text and accessibility
 * text.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FTUDto(
    private val icon: String?,
    val header: FTUHeader?,
    private val title: String?,
    val message: String?,
    val accessibilityText: String?
)
