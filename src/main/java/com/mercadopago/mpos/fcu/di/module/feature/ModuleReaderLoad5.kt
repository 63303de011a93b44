/*
 * Produces whatever MposFactory.create() returns, not the factory itself: a short-lived
 * MposFactory is built from the locator's DeviceRepository, SessionRepository and MposRepository,
 * and create() is called once on it.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.factories.MposFactory
import com.mercadopago.mpos.fcu.repositories.MposRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The scope is ignored, and each cast throws on a null or mistyped lookup before create() is
 * reached.
 */
internal val ModuleReaderLoad5 = { _: DiScope ->
    MposFactory(
        deviceRepository = DiContainer.serviceLocator.get(DeviceRepository::class.java, null)
                as DeviceRepository,
        sessionRepository = DiContainer.serviceLocator.get(SessionRepository::class.java, null)
                as SessionRepository,
        mposRepository = DiContainer.serviceLocator.get(MposRepository::class.java, null)
                as MposRepository,
    ).create()
}
