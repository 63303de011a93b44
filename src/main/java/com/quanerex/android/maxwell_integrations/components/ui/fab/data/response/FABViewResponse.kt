/*
 * Carries placement, timing and nested content settings for one view; every field is nullable and
 * defaults to null, so callers must handle absent values.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FABViewResponse(
    val id: String? = null,
    val visibility: String? = null,
    val alignment: String? = null,
    val addOffsetTabbarMultiplier: Float? = null,
    val startInMillis: Long? = null,
    val durationInMillis: Long? = null,
    val content: FABViewContentResponse? = null,
)
