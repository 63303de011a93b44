/*
 * Supplies the do-payment model with the repositories, device helper, payment use case and error
 * factories it needs, all fetched from the global service locator. The provider keeps no state of
 * its own and ignores its DiScope argument, so each call simply returns a new DoPaymentModel wired
 * to whatever the locator currently holds.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel
import com.mercadopago.payment.flow.fcu.helpers.DeviceHelper
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorViewFactory

object DoPaymentModelProvider : (DiScope) -> DoPaymentModel {

    override fun invoke(it: DiScope): DoPaymentModel {
        // The locator is read on every call rather than stored in the object, so any change to
        // DiContainer.serviceLocator is picked up by the next model built.
        val serviceLocator: ServiceLocator = DiContainer.serviceLocator
        // All eight lookups pass null instead of the incoming scope.
        // DoPaymentRefundPresenterProvider forwards its own scope when it asks for a
        // DoPaymentModel, but that scope is not consulted here.
        return DoPaymentModel(
            sessionRepository = serviceLocator.get(SessionRepository::class.java, null),
            paymentConfigRepository = serviceLocator.get(PaymentConfigRepository::class.java, null),
            paymentRepository = serviceLocator.get(PaymentRepository::class.java, null),
            settingsRepository = serviceLocator.get(SettingsRepository::class.java, null),
            deviceHelper = serviceLocator.get(DeviceHelper::class.java, null),
            paymentUseCase = serviceLocator.get(PaymentUseCase::class.java, null),
            errorFactory = serviceLocator.get(ErrorFactory::class.java, null),
            errorViewFactory = serviceLocator.get(ErrorViewFactory::class.java, null)
        )
    }
}
