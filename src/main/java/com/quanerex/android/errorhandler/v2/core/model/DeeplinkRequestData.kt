/*
 * Pairs an optional request path with an optional requestId, both defaulting to null.
 */
package com.quanerex.android.errorhandler.v2.core.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DeeplinkRequestData(
    val path: String? = null,
    val requestId: String? = null
)
