/*
 * Supplies the DynamicModule implementation for onboarding. Each invocation returns a new
 * DynamicModuleInstaller and never reads the resolver argument.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModule
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModuleInstaller
import com.mercadopago.android.isp.point.softpos.mocks.dynamicfeature.DynamicFeatureMock

class DynamicModuleFactory : (DependencyResolver) -> DynamicModule {
    override fun invoke(resolver: DependencyResolver): DynamicModule {
        // The mock instance is created but not used.
        DynamicFeatureMock()

        // Callers receive the installer typed only as the DynamicModule interface.
        return DynamicModuleInstaller()
    }
}
