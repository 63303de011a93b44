/*
 * Holds a department and a name as non-null strings in an immutable HubDto.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.help

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubHelpEntityContentModel(val department: String, val name: String) : HubDto
