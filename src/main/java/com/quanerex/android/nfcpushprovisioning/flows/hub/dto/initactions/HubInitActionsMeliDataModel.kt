/*
 * Carries the path, action and referral strings of a hub init action's melidata block, plus its
 * params object.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.initactions

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubInitActionsMeliDataModel(
        val path: String,
        val action: String,
        val referral: String,
        val params: HubParamsModel
) : HubDto
