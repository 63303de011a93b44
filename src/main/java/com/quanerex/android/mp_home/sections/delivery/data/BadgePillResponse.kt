/*
 * Holds a badge pill's text, style, size and hierarchy; any of them may be absent.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgePillResponse(
    val text: String?,
    val style: String?,
    val size: String?,
    val hierarchy: String?
)
