/*
 * Builds a CardReaderModel for the dependency container by fetching the DeviceRepository from the
 * shared service locator on each call; the DiScope argument is never read.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object CardReaderModelProvider : (DiScope) -> CardReaderModel {

    override fun invoke(it: DiScope): CardReaderModel {
        return CardReaderModel(
            DiContainer.serviceLocator.get(DeviceRepository::class.java, null)
        )
    }
}
