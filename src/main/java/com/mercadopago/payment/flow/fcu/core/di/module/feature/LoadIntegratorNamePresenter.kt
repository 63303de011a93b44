/*
 * Builds an IntegratorNamePresenterImpl for the DI container by wrapping the
 * IntegratorNamePresenterContract that the service locator returns when invoke runs, so that
 * contract must be registered by then; the scope is ignored.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorNamePresenterImpl
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.IntegratorNamePresenterContract

internal object LoadIntegratorNamePresenter: (DiScope) -> IntegratorNamePresenterImpl {
        override fun invoke(scope: DiScope): IntegratorNamePresenterImpl {
                // Each call constructs a new presenter around whatever instance the locator hands
                // back.
                return IntegratorNamePresenterImpl(
                        DiContainer.serviceLocator.get(IntegratorNamePresenterContract::class.java, null)
                )
        }
}
