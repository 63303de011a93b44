/*
 * Factory that builds a new ChooserStatusUseCase on each invoke, backed by the
 * ChooserDataRepository from the global service locator.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.ChooserDataRepository
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ChooserStatusUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ChooserStatusUseCaseProvider : (DiScope) -> ChooserStatusUseCase {
    override fun invoke(scope: DiScope): ChooserStatusUseCase {
        // The repository is resolved at call time, so the use case keeps whatever instance the
        // locator returns then.
        return ChooserStatusUseCase(
            DiContainer.serviceLocator.get(ChooserDataRepository::class.java, null)
        )
    }
}
