/*
 * Holds body text with an optional link span, marked by start and end indices, and the actions the
 * link triggers.
 */
package com.quanerex.android.nfcpushprovisioning.flows.commonviews

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action

@Model
data class BodyLinkModel(
    val text: String?,
    val startLinkIndex: Int?,
    val endLinkIndex: Int?,
    val actions: List<Action>?
)
