/*
 * Builds the KycInitializerUseCase that PointInitializerUseCaseFactory resolves. FlowSetupUseCase
 * comes from FlowSetupUseCaseFactory, while ComplianceRepository, OnboardingStateModel and
 * KycStatusUseCase have no factory in this package. KycStatusUseCase is also injected into
 * SellerSetupUseCase.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.ComplianceRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.FlowSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycInitializerUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycStatusUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

/**
 * Takes OnboardingStateModel, the same type ComplianceUseCaseFactory resolves, plus
 * ComplianceRepository and two use cases from the registry.
 */
private object KycInitializerUseCaseFactory : (DiScope) -> KycInitializerUseCase {
    /**
     * Arguments are resolved in written order, ComplianceRepository first and KycStatusUseCase
     * last. Any failed cast aborts construction before the use case exists, and the DiScope
     * argument is never consulted.
     */
    override fun invoke(it: DiScope): KycInitializerUseCase =
        KycInitializerUseCase(
            complianceRepository = DiContainer.registry.resolve(ComplianceRepository::class.java, null) as ComplianceRepository,
            onboardingModel = DiContainer.registry.resolve(OnboardingStateModel::class.java, null) as OnboardingStateModel,
            flowSetupUseCase = DiContainer.registry.resolve(FlowSetupUseCase::class.java, null) as FlowSetupUseCase,
            kycStatusUseCase = DiContainer.registry.resolve(KycStatusUseCase::class.java, null) as KycStatusUseCase
        )
}
