/*
 * Supplies the QrRepository binding as a PromotionsRepositoryImpl fed by the promotions service
 * and network helper from NetworkModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.core.services.PromotionsService
import com.mercadopago.payment.flow.fcu.domain.repositories.PromotionsRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.QrRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object PromotionsRepositoryProvider : (DependencyResolver) -> QrRepository {
    override operator fun invoke(dependencyResolver: DependencyResolver): QrRepository {
        // Callers asking this provider for QrRepository receive this promotions implementation, so
        // changing the class built here changes what every such consumer gets.
        return PromotionsRepositoryImpl(
            NetworkModule.promotionsService.get() as PromotionsService,
            NetworkModule.networkHelper.get() as NetworkHelper
        )
    }
}
