package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.NewReadersFlowUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The NewReadersFlowUseCase binding of MiscFeatureModule (DiFactoryFunction(23)): it needs the
 * NewReadersFlagUseCase binding, which in turn needs TerminalRepository. The scope argument is
 * ignored.
 */
object NewReadersFlowUseCaseProvider : (DiScope) -> NewReadersFlowUseCase {

    override fun invoke(it: DiScope): NewReadersFlowUseCase =
        NewReadersFlowUseCase(
            getFlagUseCase = DiContainer.serviceLocator.get(NewReadersFlagUseCase::class.java, null)
        )
}
