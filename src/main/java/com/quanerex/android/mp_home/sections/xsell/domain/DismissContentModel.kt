/*
 * Carries nullable identifiers, event data and accessibility text for a dismiss action.
 */
package com.quanerex.android.mp_home.sections.xsell.domain

data class DismissContentModel(
    val contentId: String?,
    val realestateId: String?,
    val eventData: Map<String, Any?>?,
    val accessibilityText: String?,
    val publicationId: String?
)
