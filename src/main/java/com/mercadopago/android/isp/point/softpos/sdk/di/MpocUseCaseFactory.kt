/*
 * Creates an MpocUseCase on top of the CardReaderRepository from the locator, linking
 * CardReaderRepositoryFactory's output to the presenter and view models that take the use case.
 */
package com.mercadopago.android.isp.point.softpos.sdk.di

import com.mercadopago.android.isp.point.softpos.sdk.data.repository.cardreader.CardReaderRepository
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.MpocUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector

internal object MpocUseCaseFactory : (DiScope) -> MpocUseCase {

    override fun invoke(scope: DiScope): MpocUseCase =
        MpocUseCase(
            cardReaderRepository = DependencyInjector.locator.resolve(CardReaderRepository::class.java, null)
        )
}
