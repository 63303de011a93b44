/*
 * Badge data holder: title, type, border and hierarchy as nullable strings, with no parsing.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Badge(
    val title: String?,
    val type: String?,
    val border: String?,
    val hierarchy: String?
)
