/*
 * Describes a pill through hierarchy, type and text strings, with optional border and size
 * strings.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PillModel(
    val hierarchy: String,
    val type: String,
    val text: String,
    val border: String? = null,
    val size: String? = null,
) : Serializable
