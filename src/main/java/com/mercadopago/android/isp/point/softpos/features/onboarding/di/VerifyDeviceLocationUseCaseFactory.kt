/*
 * Creates the use case that verifies the device location. It takes the location verify repository
 * from OnboardingCrabModule and returns VerifyDeviceLocationUseCaseImpl as the
 * VerifyDeviceLocationUseCase interface.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.VerifyDeviceLocationUseCase
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.VerifyDeviceLocationUseCaseImpl

/**
 * [Crab Factory] Verify device location use case
 */
internal object VerifyDeviceLocationUseCaseFactory : (DependencyResolver) -> VerifyDeviceLocationUseCase {

    override fun invoke(dependencyResolver: DependencyResolver): VerifyDeviceLocationUseCase {
        val locationVerifyRepository = OnboardingCrabModule.locationVerifyRepository.getValue()
        // Callers see only the interface type, so the implementation chosen here can change
        // without affecting them.
        return VerifyDeviceLocationUseCaseImpl(locationVerifyRepository = locationVerifyRepository)
    }
}
