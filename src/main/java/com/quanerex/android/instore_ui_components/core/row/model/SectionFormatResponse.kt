/*
 * Section format options, all nullable; shadow and pinned default to false, overlay and margins to
 * null.
 */
package com.quanerex.android.instore_ui_components.core.row.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SectionFormatResponse(
    val shadow: Boolean? = false,
    val overlay: String? = null,
    val pinned: Boolean? = false,
    val marginSize: MarginsResponse? = null
)
