/*
 * Supplies the offline decline entity mapper by creating a new OfflineDeclineMapperImpl on each
 * invocation, with no dependencies taken from the resolver or the modules.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.offlinedecline.data.mapper.OfflineDeclineMapperImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper

internal object OfflineDeclineMapperFactory: (DependencyResolver) -> OfflineDeclineEntityMapper {

    override fun invoke(dependencyResolver: DependencyResolver): OfflineDeclineEntityMapper {
        return OfflineDeclineMapperImpl()
    }
}
