/*
 * Creates a QrDataUseCase on each invoke from the module callback and the registered
 * QrDataRepository.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrDataUseCase
import com.mercadopago.selling.data.facade.QrDataRepository
import com.mercadopago.selling.di.impl.ServiceLocator

class QrDataUseCaseFactory(
    private val module: FacadeModule,
) : () -> QrDataUseCase {
    /**
     * The callback is read before the repository lookup, matching the order of the written
     * arguments.
     */
    override fun invoke(): QrDataUseCase =
        QrDataUseCase(callback = module.callback,
            qrDataRepository = ServiceLocator.get(
                QrDataRepository::class.java) as QrDataRepository)
}
