/*
 * Tooltip dismiss body; eventContext and action default to fixed strings, so callers supply only
 * the three ids.
 */
package com.quanerex.android.mp.banking.data.service

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class BalloonTooltipDismissBody(
    val eventContext: String = "merch_events",
    val action: String = "dismiss",
    val contentId: String,
    val publicationId: String,
    val realestateId: String
)
