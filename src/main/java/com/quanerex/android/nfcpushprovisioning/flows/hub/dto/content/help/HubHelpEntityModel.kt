/*
 * Pairs an entity model with a problem model, both non-null, in one immutable HubDto.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content.help

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubHelpEntityModel(
    val entity: HubHelpEntityContentModel,
    val problem: HubHelpProblemModel
) : HubDto
