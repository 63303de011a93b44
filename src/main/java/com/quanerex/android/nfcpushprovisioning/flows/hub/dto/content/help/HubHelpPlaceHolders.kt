/*
 * Holds one order string; unlike the other models here, it does not implement HubDto.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.help

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HubHelpPlaceHolders(val order: String)
