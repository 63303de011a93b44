/*
 * Holds nullable identifiers, event data and accessibility text for dismissed content; any field
 * may be absent.
 */
package com.quanerex.android.mp_home.sections.dismiss.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DismissContentResponse(

    val contentId: String?,
    val realestateId: String?,
    val eventData: Map<String, Any>?,
    val accessibilityText: String?,
    val publicationId: String?,
)
