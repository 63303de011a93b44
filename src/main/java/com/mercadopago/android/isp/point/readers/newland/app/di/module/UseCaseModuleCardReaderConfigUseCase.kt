/*
 * Produces a fresh CardReaderConfigUseCase on each call through its no-argument constructor,
 * taking nothing from the DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.CardReaderConfigUseCase

internal object UseCaseModuleCardReaderConfigUseCase : () -> CardReaderConfigUseCase {
    override fun invoke(): CardReaderConfigUseCase = CardReaderConfigUseCase()
}
