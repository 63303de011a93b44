/*
 * Despite the object's name, supplies a SellerModel, built new on each call on the seller
 * repository from CommonsRepositoryModule; the resolver is unused.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.core.model.SellerModel

internal object CartModelDefinition : (DependencyResolver) -> SellerModel {
    override fun invoke(resolver: DependencyResolver): SellerModel =
        SellerModel(CommonsRepositoryModule.sellerRepository.resolve())
}
