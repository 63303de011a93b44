/*
 * Enumerates the client ids checked by DeviceProfileApplicationVerifier; its one entry takes its
 * id from Platform.
 */
package com.quanerex.android.authentication.deviceprofile

import com.quanerex.android.authentication.shared.domain.model.Platform

internal enum class DeviceProfileApplicationBlackList constructor(val clientId: String) {
    MERCADO_PAGO_SMART_POS(Platform.MERCADO_PAGO_SMART_POS.appId)
}
