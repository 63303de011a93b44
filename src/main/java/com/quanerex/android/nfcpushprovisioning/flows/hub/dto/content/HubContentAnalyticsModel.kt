/*
 * Holds three required strings, action, category and label, as a hub model carrying analytics
 * values.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubContentAnalyticsModel(val action: String, val category: String, val label: String) :
  HubDto
