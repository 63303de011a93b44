/*
 * Supplies an EnterPinProcessCardUseCase whose dataSource is the ProcessCardDataSource resolved
 * from the service locator, which links the enter-pin step to the card-processing data source.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinProcessCardUseCase
import com.mercadopago.selling.data.plugin.processcard.ProcessCardDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object EnterPinProcessCardUseCaseProvider : () -> EnterPinProcessCardUseCase {
    override fun invoke(): EnterPinProcessCardUseCase = EnterPinProcessCardUseCase(
        dataSource = ServiceLocator.instance.resolve(ProcessCardDataSource::class.java)
    )
}
