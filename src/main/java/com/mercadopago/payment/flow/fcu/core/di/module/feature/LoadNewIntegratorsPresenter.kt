/*
 * Assembles a NewIntegratorsPaymentPresenter from three service locator lookups: CoreDependency,
 * SettingsRepository and a NewIntegratorsPaymentModel. The model is resolved through the locator
 * instead of being built here, so it must already be obtainable along with the other two when this
 * loader runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.CoreDependency
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.model.NewIntegratorsPaymentModel
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.presenter.NewIntegratorsPaymentPresenter

internal object LoadNewIntegratorsPresenter: (DiScope) -> NewIntegratorsPaymentPresenter {
        override fun invoke(scope: DiScope): NewIntegratorsPaymentPresenter {
                // Arguments are fetched in the constructor's order, one locator call each; the
                // scope plays no part, and every invoke creates a new presenter.
                return NewIntegratorsPaymentPresenter(
                        DiContainer.serviceLocator.get(CoreDependency::class.java, null),
                        DiContainer.serviceLocator.get(SettingsRepository::class.java, null),
                        DiContainer.serviceLocator.get(NewIntegratorsPaymentModel::class.java, null),
                )
        }
}
