/*
 * Assembles a CardReaderRepository from four service-locator lookups: a NetworkHelper, a
 * CardReaderService, the CardReaderMapper type that ModuleCardReaderLoad16 creates, and a
 * DeviceRepository. Each invoke runs the lookups against the global DiContainer and returns a new
 * repository.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.datasources.remote.services.CardReaderService
import com.mercadopago.mpos.fcu.domain.repositories.CardReaderRepository
import com.mercadopago.mpos.fcu.features.cardreader.mapper.CardReaderMapper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad15 :
    Function1<DiScope, CardReaderRepository> {
    override operator fun invoke(scope: DiScope): CardReaderRepository {
        val serviceLocator = DiContainer.serviceLocator
        // The NetworkHelper is held as networkClient, the name ModuleCardReaderLoad2 and
        // ModuleCardReaderLoad5 also use, and here it is passed first.
        val networkClient = serviceLocator.get(NetworkHelper::class.java, null)
        val cardReaderService = serviceLocator.get(CardReaderService::class.java, null)
        val cardReaderMapper = serviceLocator.get(CardReaderMapper::class.java, null)
        val deviceRepository = serviceLocator.get(DeviceRepository::class.java, null)
        return CardReaderRepository(
            networkClient,
            cardReaderService,
            cardReaderMapper,
            deviceRepository
        )
    }
}
