/*
 * Declares no fields, so Gson keeps none of the params JSON content.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.initactions

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
class HubParamsModel : HubDto
