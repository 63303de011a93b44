/*
 * Levels at which keystore keys are probed; NONE marks neither hardware level.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities

enum class SecurityCapability {
    STRONGBOX,
    TEE,
    NONE
}
