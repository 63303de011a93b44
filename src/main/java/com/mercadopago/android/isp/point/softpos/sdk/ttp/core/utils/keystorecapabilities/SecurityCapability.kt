/*
 * Lists the security capability levels a device's key storage can be classed under.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.core.utils.keystorecapabilities

enum class SecurityCapability {
    STRONGBOX, TEE, NONE
}
