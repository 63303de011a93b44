/*
 * Holds a chevron's alignment and optional image, read from JSON.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ChevronModel(
    val align: String?,
    val image: String? = null,
) : Serializable
