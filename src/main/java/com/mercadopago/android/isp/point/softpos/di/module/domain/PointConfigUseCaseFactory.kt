/*
 * Builds a PointConfigUseCase from two other use cases, paymentConfigurationsUseCase and
 * voucherEnabledUseCase, obtained through CommonsInitializerModule delegates, plus
 * sellerRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PointConfigUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

object PointConfigUseCaseFactory : Function1<DependencyResolver, PointConfigUseCase> {
    /**
     * The sellerRepository property is the same one PixStatusUseCaseFactory reads, so both use
     * cases depend on a single CommonsRepositoryModule entry. The two delegates resolve before it,
     * in argument order.
     */
    override fun invoke(resolver: DependencyResolver): PointConfigUseCase =
        PointConfigUseCase(
            paymentConfigurationsUseCase = CommonsInitializerModule.paymentConfigurationsUseCaseDelegate.resolve(),
            voucherEnabledUseCase = CommonsInitializerModule.voucherEnabledUseCaseDelegate.resolve(),
            sellerRepository = CommonsRepositoryModule.sellerRepository.resolve(),
        )
}
