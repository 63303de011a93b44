/*
 * Builds a DeviceValidatorImpl from the resolver's context, cast to Application, together with the
 * Android version validator that OnboardingCrabModule already holds.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import android.app.Application
import com.quanerex.android.crab_di_android.android.application.resolveContext
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.presentation.devicevalidator.DeviceValidator
import com.mercadopago.android.isp.point.softpos.commons.presentation.devicevalidator.DeviceValidatorImpl

class DeviceValidatorFactory : (DependencyResolver) -> DeviceValidator {
    /**
     * A null context fails checkNotNull before the cast is reached. A non-null context that is not
     * an Application fails the cast itself with ClassCastException.
     */
    override fun invoke(resolver: DependencyResolver): DeviceValidator = DeviceValidatorImpl(
        application = resolver.resolveContext().also { checkNotNull(it) } as Application,
        androidVersionValidator = OnboardingCrabModule.validateVersionAndroid.get()
    )
}
