/*
 * Builds a PixKeyModel for the resolver. It takes the application context and stops if there is
 * none, then passes in the Pix service from NetworkModule and the Pix and seller repositories from
 * CommonsRepositoryModule, each cast to the type the constructor expects.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.module.pix.PixApi
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage

internal object PixKeyModelFactory: (DependencyResolver) -> PixKeyModel {

    override fun invoke(dependencyResolver: DependencyResolver): PixKeyModel {
        val context = ApplicationContextResolver.applicationContext(dependencyResolver)
        // Throws IllegalStateException when the resolver yields no context, so no model is built.
        checkNotNull(context)
        // Inside these nested lets, `it` is NetworkModule and `data` is CommonsRepositoryModule;
        // each `as` cast throws ClassCastException if the object it gets does not have the target
        // type.
        return NetworkModule.let {
            CommonsRepositoryModule.let { data ->
                PixKeyModel(
                    context,
                    it.qRPixV2SellerService.get() as PixApi,
                    data.pixV2Repository.get() as PixStatusStorage,
                    data.sellerRepository.get() as StatusRepo
                )
            }
        }
    }
}
