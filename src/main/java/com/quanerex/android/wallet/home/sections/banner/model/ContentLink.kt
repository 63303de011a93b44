/*
 * Describes a link action; actionId, target and eventData are required, and only link may be null.
 */
package com.quanerex.android.wallet.home.sections.banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ContentLink(
    val actionId: String,
    val link: String?,
    val target: String,
    val eventData: EventData,
)
