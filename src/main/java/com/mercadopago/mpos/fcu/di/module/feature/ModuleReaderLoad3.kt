/*
 * Wraps the locator's DeviceRepository in a new ReaderSettingsRepository on every call, ignoring
 * the DiScope; the cast throws on a null or mistyped lookup.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.repositories.ReaderSettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal val ModuleReaderLoad3 = { _: DiScope ->
    ReaderSettingsRepository(
        DiContainer.serviceLocator.get(DeviceRepository::class.java, null) as DeviceRepository,
    )
}
