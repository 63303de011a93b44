/*
 * Tab-seen body; unlike the tooltip body, action and eventContext have no defaults, so callers set
 * all five fields.
 */
package com.quanerex.android.mp.banking.data.service

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class TabSeenRequestBody(
    val action: String,
    val eventContext: String,
    val contentId: String,
    val publicationId: String,
    val realestateId: String
)
