/*
 * Title and accessibility text, nested as the header of an FTUDto.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FTUHeader(
    val title: String?,
    private val accessibilityText: String?
)
