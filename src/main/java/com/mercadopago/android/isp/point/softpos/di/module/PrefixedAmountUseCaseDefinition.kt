/*
 * Registers PrefixedAmountUseCase with the DI container; the use case takes no constructor
 * arguments, so nothing is resolved when building it.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.prefixedamount.PrefixedAmountUseCase

internal object PrefixedAmountUseCaseDefinition : (DependencyResolver) -> PrefixedAmountUseCase {
    override fun invoke(resolver: DependencyResolver) = PrefixedAmountUseCase()
}
