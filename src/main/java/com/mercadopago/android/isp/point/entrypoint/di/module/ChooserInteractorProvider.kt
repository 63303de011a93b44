/*
 * Factory that builds a ChooserInteractor from the settings and status use cases fetched from the
 * global service locator.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ChooserInteractor
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ChooserSettingsUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ChooserStatusUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ChooserInteractorProvider : (DiScope) -> ChooserInteractor {
    override fun invoke(scope: DiScope): ChooserInteractor {
        // Each invoke creates a new interactor; the two use cases are passed positionally,
        // settings before status, to match the constructor order.
        return ChooserInteractor(
            DiContainer.serviceLocator.get(ChooserSettingsUseCase::class.java, null),
            DiContainer.serviceLocator.get(ChooserStatusUseCase::class.java, null)
        )
    }
}
