/*
 * Builds a CalculatorDataModel by filling all five of its constructor arguments from the global
 * service locator, not from the scope passed in. The scope is never read, so the result depends
 * only on what the locator has registered at call time. Each of the five types must be resolvable
 * there before this provider runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.IntegrationRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.utm.model.UtmParams

/**
 * DI provider for [CalculatorDataModel].
 *
 * Its constructor is `(paymentConfigRepository, flowRepository, pixKeyRepository, utmParams, integrationRepository)`,
 * each resolved from the service locator.
 */
internal object CalculatorDataModelProvider : (DiScope) -> CalculatorDataModel {

    /**
     * Named arguments tie each lookup to its parameter, so reordering them changes only the order
     * in which the locator is queried.
     */
    override fun invoke(scope: DiScope): CalculatorDataModel {
        // The locator is read from the container on every call, so if the container's locator is
        // reassigned, the next invocation uses the new one.
        val serviceLocator = DiContainer.serviceLocator
        return CalculatorDataModel(
            paymentConfigRepository = serviceLocator.get(PaymentConfigRepository::class.java, null),
            flowRepository = serviceLocator.get(FlowRepository::class.java, null),
            pixKeyRepository = serviceLocator.get(PixKeyRepository::class.java, null),
            utmParams = serviceLocator.get(UtmParams::class.java, null),
            integrationRepository = serviceLocator.get(IntegrationRepository::class.java, null),
        )
    }
}
