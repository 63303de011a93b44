/*
 * Groups an action, a path and a referral string with a params model; all four fields are non-null
 * and immutable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
data class HubContentMeliDataModel(
    val action: String,
    val params: HubContentParamsModel,
    val path: String,
    val referral: String
) : HubDto
