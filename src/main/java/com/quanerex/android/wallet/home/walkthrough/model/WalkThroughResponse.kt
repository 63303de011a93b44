/*
 * Walkthrough response body: identifiers, an index defaulting to zero, the step list and event
 * data, all mutable.
 */
package com.quanerex.android.wallet.home.walkthrough.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class WalkThroughResponse(
    var id: String? = null,
    var index: Int = 0,
    var sectionId: String? = null,
    var steps: List<Step>? = null,
    var eventData: Map<String, Any?>? = null
)
