/*
 * Supplies the CoreContract binding as a new CoreComponent on each call, taking no dependencies
 * and ignoring the resolver argument.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.core.CoreComponent
import com.mercadopago.android.isp.point.commons.core.CoreContract

internal object CoroutineDispatchersDefinition : (DependencyResolver) -> CoreContract {
    override fun invoke(resolver: DependencyResolver): CoreContract = CoreComponent()
}
