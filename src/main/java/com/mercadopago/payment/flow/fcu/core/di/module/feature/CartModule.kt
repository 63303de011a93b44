/*
 * Registers the cart and discount screen pieces with a DependencyContainer: two presenters, two
 * models and a mediator for beginning a cart payment. Each class key is mapped to a lambda that
 * returns a like-named value.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model.CartDiscountModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.presenters.CartPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.models.DiscountModel2
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.presenters.DiscountPresenter
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.BeginCartPaymentMediator

class CartModule: FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        container.createBinder(CartPresenter::class.java)
            .factory { cartPresenter }
        container.createBinder(CartDiscountModel::class.java)
            .factory { cartDiscountModel }
        container.createBinder(DiscountPresenter::class.java)
            .factory { discountPresenter }
        // DiscountModel2 is bound to the value named discountModel, so code that resolves this
        // class gets that value.
        container.createBinder(DiscountModel2::class.java)
            .factory { discountModel }
        container.createBinder(BeginCartPaymentMediator::class.java)
            .factory { beginCartPaymentMediator }
    }
}
