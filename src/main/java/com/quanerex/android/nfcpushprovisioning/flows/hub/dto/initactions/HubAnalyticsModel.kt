/*
 * Holds the action, category and label strings of an analytics event parsed from a hub response.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.initactions

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubAnalyticsModel(
        val action: String,
        val category: String,
        val label: String
) : HubDto
