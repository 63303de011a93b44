package com.mercadopago.mpos.fcu.di.module.feature

import com.google.gson.Gson
import com.mercadopago.mpos.fcu.datasources.local.DeviceListRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.point.pos.utils.PosUtils

/**
 * The scope argument is ignored, and every call builds a new DeviceListRepository from the global
 * locator. The AdviceDataSourceFactory lookup is passed as analyticsRepository. Each `as` cast throws if its
 * lookup returns null or another type.
 */
internal val ModuleReaderLoad1 = { _: DiScope ->
    DeviceListRepository(
        posUtils = DiContainer.serviceLocator.get(PosUtils::class.java, null) as PosUtils,
        deviceRepository = DiContainer.serviceLocator.get(DeviceRepository::class.java, null) as DeviceRepository,
        analyticsRepository = DiContainer.serviceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory,
        gson = DiContainer.serviceLocator.get(Gson::class.java, null) as Gson,
        sessionRepository = DiContainer.serviceLocator.get(SessionRepository::class.java, null)
                as SessionRepository,
    )
}
