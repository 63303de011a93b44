/*
 * Groups an optional title, subtitle and list of ActionDto values. The list itself may be null.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HeaderSectionDto(
    val title: String?,
    val subtitle: String?,
    val actions: List<ActionDto>?
)
