/*
 * Serializable badge settings kept as free strings: modifier defaults to "icon", while type, size,
 * hierarchy, text and border stay null unless set.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesBadgeModel(
    val modifier: String = "icon",
    val type: String? = null,
    val size: String? = null,
    val hierarchy: String? = null,
    val text: String? = null,
    val border: String? = null
) :
    Serializable
