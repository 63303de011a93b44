/*
 * Alias with an id and a type string, both nullable.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Alias(
    val id: String?,
    val type: String?
)
