/*
 * Declares a HubDto with no properties and a no-argument constructor.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto.content

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDto

@Model
class HubContentParamsModel() : HubDto
