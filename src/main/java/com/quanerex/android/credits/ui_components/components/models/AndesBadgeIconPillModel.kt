/*
 * Serializable pill badge settings kept as raw strings, with every field optional and null by
 * default.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesBadgeIconPillModel(
    val type: String? = null,
    val size: String? = null,
    val hierarchy: String? = null
) : Serializable
