/*
 * Subclass of CartPresenter that adds only a default payment initializer, resolved from
 * ServiceLocator as a NewPaymentInitializer and cast to CartPaymentPresenter.
 */
package com.mercadopago.mpos.fcu.features.cart.presenter

import com.mercadopago.mpos.fcu.features.new_payment.initializers.NewPaymentInitializer
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model.CartDiscountModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.presenters.CartPresenter

class CartTestPresenter(
    cartModel: CartDiscountModel,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    initializer: PointFlowMarker,
    paymentInitializer: CartPaymentPresenter = ServiceLocator.resolveWithParams(NewPaymentInitializer::class.java, null) as CartPaymentPresenter
): CartPresenter(
    cartModel,
    flowManager,
    flowStateRepository,
    paymentInitializer,
    initializer,
)
