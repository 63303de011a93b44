/*
 * Assembles StartPointUseCase, which PointStartUseCaseFactory resolves, from two initializers, six
 * use cases and a SessionRepository. Four of those use cases are types
 * PointInitializerUseCaseFactory also takes: ConfigSetup, GetPointConfig, PointSetup and
 * InitialSetup. Building PointStartUseCase therefore requests each of them once here and once
 * again for PointInitializerUseCase.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.ConfigSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.FlowStartUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitialSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PointSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SettingsSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.StartPointUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.initialization.FinancingCostsInitializer
import com.mercadopago.payment.flow.fcu.initialization.PaymentConfigurationsInitializer

private object StartPointUseCaseFactory : (DiScope) -> StartPointUseCase {
    /**
     * Arguments are resolved in written order, from PaymentConfigurationsInitializer to
     * InitialSetupUseCase, and any failed cast aborts before the constructor runs. Every
     * dependency here has a factory in this package except SessionRepository, which
     * AppStartUseCase and SellerSetupUseCase also receive.
     */
    override fun invoke(it: DiScope): StartPointUseCase =
        StartPointUseCase(
            paymentConfigurationsInitializer = DiContainer.registry.resolve(PaymentConfigurationsInitializer::class.java, null) as PaymentConfigurationsInitializer,
            configSetupUseCase = DiContainer.registry.resolve(ConfigSetupUseCase::class.java, null) as ConfigSetupUseCase,
            financingCostsInitializer = DiContainer.registry.resolve(FinancingCostsInitializer::class.java, null) as FinancingCostsInitializer,
            settingsSetupUseCase = DiContainer.registry.resolve(SettingsSetupUseCase::class.java, null) as SettingsSetupUseCase,
            flowStartUseCase = DiContainer.registry.resolve(FlowStartUseCase::class.java, null) as FlowStartUseCase,
            sessionRepository = DiContainer.registry.resolve(SessionRepository::class.java, null) as SessionRepository,
            getPointConfigUseCase = DiContainer.registry.resolve(GetPointConfigUseCase::class.java, null) as GetPointConfigUseCase,
            pointSetupUseCase = DiContainer.registry.resolve(PointSetupUseCase::class.java, null) as PointSetupUseCase,
            initialSetupUseCase = DiContainer.registry.resolve(InitialSetupUseCase::class.java, null) as InitialSetupUseCase,
        )
}
