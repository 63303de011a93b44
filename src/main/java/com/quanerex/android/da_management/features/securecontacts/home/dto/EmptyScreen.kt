/*
 * Three nullable strings, title, subtitle and icon, with no defaults, so every constructor call
 * must pass all three.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class EmptyScreen(
    val title: String?,
    val subtitle: String?,
    val icon: String?
)
