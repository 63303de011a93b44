/*
 * Factory that wraps the locator's ChooserDataRepository in a new ChooserSettingsUseCase on each
 * invoke.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.ChooserDataRepository
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ChooserSettingsUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ChooserSettingsUseCaseProvider : (DiScope) -> ChooserSettingsUseCase {
    override fun invoke(scope: DiScope): ChooserSettingsUseCase {
        // ChooserStatusUseCaseProvider requests this same ChooserDataRepository type, so both use
        // cases depend on one repository contract.
        return ChooserSettingsUseCase(
            DiContainer.serviceLocator.get(ChooserDataRepository::class.java, null)
        )
    }
}
