/*
 * Holds one nullable poiType, and toString prints it under the label KeyInfo.
 */
package com.mercadopago.payment.flow.fcu.core.vo.security

data class KeyInfo2 (
    var poiType: String? = null
) {
    override fun toString(): String = "KeyInfo(poiType=$poiType)"
}
