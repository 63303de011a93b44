/*
 * Data tied to dismissing a section item: identifiers, event data and accessibility text, with
 * every field nullable.
 */
package com.quanerex.android.mp_home.sections.xsell.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SectionDismissContent(
    val contentId: String?,
    val realestateId: String?,
    val eventData: Map<String, Any>?,
    val accessibilityText: String?,
    val publicationId: String?,
)
