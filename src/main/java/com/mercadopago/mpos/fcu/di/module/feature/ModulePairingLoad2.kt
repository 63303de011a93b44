/*
 * Creates a LocalDeviceStore from the Android Context and the local DeviceRepository, both fetched
 * from the service locator by class with a null second argument.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.mpos.fcu.commons.LocalDeviceStore
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The scope is unused, and the Context goes before the repository to match the constructor's
 * positional order.
 */
internal val ModulePairingLoad2 = { it: DiScope ->
            LocalDeviceStore(
                DiContainer.serviceLocator.resolve(Context::class.java, null),
                DiContainer.serviceLocator.resolve(DeviceRepository::class.java, null)
            )
        }
