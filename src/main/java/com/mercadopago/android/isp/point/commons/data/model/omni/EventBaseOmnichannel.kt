/*
 * Common shape of serializable omnichannel events: an action name plus its payload.
 */
package com.mercadopago.android.isp.point.commons.data.model.omni

import java.io.Serializable

interface EventBaseOmnichannel : Serializable {
    val action: String
    val data: Any
}
