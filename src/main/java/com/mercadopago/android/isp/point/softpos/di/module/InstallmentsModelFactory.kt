/*
 * Builds the promotions data source used for installments. It takes the promotions use case from
 * UseCaseModule and wraps it in PromotionsDataSource2, which is returned as a
 * PromotionsDataSource.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.PromotionsUseCase
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource2

internal object InstallmentsModelFactory: (DependencyResolver) -> PromotionsDataSource {

    override fun invoke(dependencyResolver: DependencyResolver): PromotionsDataSource {
        // If the provider yields anything other than a PromotionsUseCase, the cast below throws
        // ClassCastException.
        return UseCaseModule.promotionsUseCase.get().let {
            PromotionsDataSource2(it as PromotionsUseCase)
        }
    }
}
