/*
 * Provides the CartPaymentPresenter by building a StoreWarningPresenter, which the return type
 * shows to be a CartPaymentPresenter. Most of its inputs come from BaseModuleCrabDI: the cart
 * model used as a SellerModel, the store POS model and the begin cart payment mediator. Only the
 * session source is read from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.initializer.StoreWarningPresenter
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.BeginCartPaymentMediator

internal object PaymentInitializerMposFactory: (DependencyResolver) -> CartPaymentPresenter {

    override fun invoke(dependencyResolver: DependencyResolver): CartPaymentPresenter {
        // Here it is BaseModuleCrabDI, and the cartModel provider must yield a SellerModel or the
        // cast throws.
        return BaseModuleCrabDI.let {
            StoreWarningPresenter(
                it.cartModel.get() as SellerModel,
                it.storePosModel.get() as StorePosModel,
                CommonsRepositoryModule.sessionRepository.get() as SessionInfoSource,
                it.beginCartPaymentMediator.get() as BeginCartPaymentMediator
            )
        }
    }
}
