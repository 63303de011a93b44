/*
 * Holds the optional title, subtitle and icon strings of an empty-state screen.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class EmptyScreenDto(
    val title: String?,
    val subtitle: String?,
    val icon: String?
)
