/*
 * Holds the required top and bottom margin integers for a section.
 */
package com.quanerex.android.instore_ui_components.core.row.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MarginsResponse(
    val top: Int,
    val bottom: Int,
)
