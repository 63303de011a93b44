/*
 * Supplies the InitConfigurationsService by handing its Class object to R4.d and returning the
 * result, without consulting the resolver.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.google.android.gms.internal.mlkit_vision_face.R4
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.service.InitConfigurationsService

class InitConfigurationsServiceFactory : (DependencyResolver) -> InitConfigurationsService {
    /**
     * The declared return type requires R4.d's result to be typed as InitConfigurationsService.
     */
    override fun invoke(resolver: DependencyResolver): InitConfigurationsService =
        R4.d(InitConfigurationsService::class.java)
}
