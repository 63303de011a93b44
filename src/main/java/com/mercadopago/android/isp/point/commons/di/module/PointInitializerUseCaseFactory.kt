/*
 * Assembles PointInitializerUseCase from ten use cases, and each one is built by a factory in this
 * package. Four of them, ConfigSetup, InitialSetup, GetPointConfig and PointSetup, are also inputs
 * to StartPointUseCase. PointStartUseCaseFactory resolves the finished object.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.CardSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.ConfigSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.FlowInitUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.AppStartUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitialSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PixKeyUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PointInitializerUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PointSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SettingsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PointInitializerUseCaseFactory : (DiScope) -> PointInitializerUseCase {
    /**
     * Resolution runs in written order, CardSetupUseCase first and PointSetupUseCase last. Several
     * inputs are composites, so if the registry builds them through these factories, one call also
     * triggers nested lookups. Examples are AppStartUseCase's five and PointSetupUseCase's three.
     * Here the initialConfigUseCase argument is bound to GetPointConfigUseCase.
     */
    override fun invoke(it: DiScope): PointInitializerUseCase =
        PointInitializerUseCase(
            cardSetupUseCase = DiContainer.registry.resolve(CardSetupUseCase::class.java, null) as CardSetupUseCase,
            flowInitUseCase = DiContainer.registry.resolve(FlowInitUseCase::class.java, null) as FlowInitUseCase,
            pixKeyUseCase = DiContainer.registry.resolve(PixKeyUseCase::class.java, null) as PixKeyUseCase,
            settingsUseCase = DiContainer.registry.resolve(SettingsUseCase::class.java, null) as SettingsUseCase,
            configSetupUseCase = DiContainer.registry.resolve(ConfigSetupUseCase::class.java, null) as ConfigSetupUseCase,
            appStartUseCase = DiContainer.registry.resolve(AppStartUseCase::class.java, null) as AppStartUseCase,
            kycInitializerUseCase = DiContainer.registry.resolve(KycInitializerUseCase::class.java, null) as KycInitializerUseCase,
            initialSetupUseCase = DiContainer.registry.resolve(InitialSetupUseCase::class.java, null) as InitialSetupUseCase,
            initialConfigUseCase = DiContainer.registry.resolve(GetPointConfigUseCase::class.java, null) as GetPointConfigUseCase,
            pointSetupUseCase = DiContainer.registry.resolve(PointSetupUseCase::class.java, null) as PointSetupUseCase,
        )
}
