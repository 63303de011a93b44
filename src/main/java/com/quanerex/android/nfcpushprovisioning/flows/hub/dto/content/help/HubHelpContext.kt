/*
 * Holds an error type and a test string as an immutable HubDto value.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.help

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubHelpContext(val errorType: String, val test: String) : HubDto
