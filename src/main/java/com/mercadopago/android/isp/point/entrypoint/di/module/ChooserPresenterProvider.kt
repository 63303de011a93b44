/*
 * Factory that assembles a ChooserPresenter from five locator-held dependencies, among them the
 * onboarding state, the chooser controller and the UTM parameters.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.commons.data.repository.CommonsRepository
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserController
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.utm.model.UtmParams

internal object ChooserPresenterProvider : (DiScope) -> ChooserPresenter {
    /**
     * Lookups happen on every invoke, so each presenter receives whatever instances the locator
     * returns at that time.
     */
    override fun invoke(scope: DiScope): ChooserPresenter {
        // Order is positional: onboarding state, controller, UTM params, Pix key repository, then
        // the commons repository, as the constructor expects.
        return ChooserPresenter(
            DiContainer.serviceLocator.get(OnboardingStateModel::class.java, null),
            DiContainer.serviceLocator.get(ChooserController::class.java, null),
            DiContainer.serviceLocator.get(UtmParams::class.java, null),
            DiContainer.serviceLocator.get(PixKeyRepository::class.java, null),
            DiContainer.serviceLocator.get(CommonsRepository::class.java, null)
        )
    }
}
