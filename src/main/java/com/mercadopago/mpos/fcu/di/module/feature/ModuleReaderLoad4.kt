/*
 * Assembles an MposRepository from three global-locator lookups, DeviceRepository,
 * SessionRepository and the Android Context, passed by name. The DiScope is ignored, so each call
 * builds a fresh instance.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.repositories.MposRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Every cast throws if its lookup is null or of another type, so all three bindings must be
 * registered before this runs.
 */
internal val ModuleReaderLoad4 = { _: DiScope ->
    MposRepository(
        deviceRepository = DiContainer.serviceLocator.get(DeviceRepository::class.java, null)
                as DeviceRepository,
        sessionRepository = DiContainer.serviceLocator.get(SessionRepository::class.java, null)
                as SessionRepository,
        context = DiContainer.serviceLocator.get(Context::class.java, null)
                as Context,
    )
}
