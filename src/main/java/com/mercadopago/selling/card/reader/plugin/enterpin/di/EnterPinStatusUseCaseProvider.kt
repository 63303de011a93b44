/*
 * Builds EnterPinStatusUseCase by passing the EnterPinRepositoryData resolved from the service
 * locator as its dataSource argument.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinStatusUseCase
import com.mercadopago.selling.data.plugin.enterpin.EnterPinRepositoryData
import com.mercadopago.selling.di.impl.ServiceLocator

internal object EnterPinStatusUseCaseProvider : () -> EnterPinStatusUseCase {
    override fun invoke(): EnterPinStatusUseCase = EnterPinStatusUseCase(
        dataSource = ServiceLocator.instance.resolve(EnterPinRepositoryData::class.java)
    )
}
