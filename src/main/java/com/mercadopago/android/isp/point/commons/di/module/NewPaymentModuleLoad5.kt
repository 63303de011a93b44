/*
 * Builds a DeviceHelper around the SettingsRepository taken from the global DiContainer; the scope
 * argument is unused.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.helpers.DeviceHelper

internal fun createDeviceHelper(params: DiScope): DeviceHelper {
    // The forced cast throws if the resolver returns null or another type.
    val settingsRepository =
        DiContainer.resolver.resolve(SettingsRepository::class.java, null) as SettingsRepository
    return DeviceHelper(
        settingsRepository
    )
}
