package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The NewReadersFlagUseCase binding of MiscFeatureModule (DiFactoryFunction(24)), over the
 * TerminalRepository binding. The scope argument is ignored.
 */
object NewReadersFlagUseCaseProvider : (DiScope) -> NewReadersFlagUseCase {

    override fun invoke(it: DiScope): NewReadersFlagUseCase =
        NewReadersFlagUseCase(
            flagsRepository = DiContainer.serviceLocator.get(TerminalRepository::class.java, null)
        )
}
