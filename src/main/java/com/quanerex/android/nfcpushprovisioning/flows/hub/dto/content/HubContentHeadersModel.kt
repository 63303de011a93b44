/*
 * Wraps one required string, xLabScope, as a hub header model.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model data class HubContentHeadersModel(val xLabScope: String) : HubDto
