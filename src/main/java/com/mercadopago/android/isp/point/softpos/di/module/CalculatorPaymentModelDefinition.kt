/*
 * Assembles a new CalculatorDataModel on each call from five repositories resolved through
 * CommonsRepositoryModule; the resolver parameter is not used.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel

internal object CalculatorPaymentModelDefinition : (DependencyResolver) -> CalculatorDataModel {
    override fun invoke(resolver: DependencyResolver): CalculatorDataModel {
        // The local names do not match their sources: settingsRepository holds the pos repository,
        // userRepository the flow repository, statusRepository the seller repository. The
        // constructor receives them by position in this order.
        val settingsRepository = CommonsRepositoryModule.posRepository.resolve()
        val userRepository = CommonsRepositoryModule.flowRepository.resolve()
        val statusRepository = CommonsRepositoryModule.sellerRepository.resolve()
        val trafficRepository = CommonsRepositoryModule.trafficRepository.resolve()
        val receiptRepo = CommonsRepositoryModule.integrationRepository.resolve()
        return CalculatorDataModel(
            settingsRepository,
            userRepository,
            statusRepository,
            trafficRepository,
            receiptRepo,
        )
    }
}
