/*
 * Carries a badge pill's text and display style strings; every field is nullable, so any may be
 * null.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgePillResponseAndes(
    val text: String?,
    val style: String?,
    val size: String?,
    val hierarchy: String?,
    val backgroundType: String?
)
