/*
 * Result model whose message and content row may each be missing, so callers must null-check both.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.HubContentDataRowModel

@Model
data class HubSuccessDTO(val message: String?, val data: HubContentDataRowModel?)
