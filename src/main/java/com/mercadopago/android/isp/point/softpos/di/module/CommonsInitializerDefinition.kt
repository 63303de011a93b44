/*
 * Supplies the PointFlowMarker binding as a new CommonsInitializer on each call, with no
 * dependencies and no use of the resolver argument.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.initializer.CommonsInitializer
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker

internal object CommonsInitializerDefinition : (DependencyResolver) -> PointFlowMarker {
    override fun invoke(resolver: DependencyResolver): PointFlowMarker = CommonsInitializer()
}
