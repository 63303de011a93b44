/*
 * Declares a presenter type that adds no behaviour of its own: it hands the seller, store/POS and
 * session sources straight to StoreWarningPresenter, along with a cart payment mediator.
 */
package com.mercadopago.mpos.fcu.features.new_payment.initializers

import com.mercadopago.android.isp.point.commons.initializer.StoreWarningPresenter
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.BeginCartPaymentMediator
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.CartPaymentMediator

/**
 * If the caller passes no mediator, the default looks one up in ServiceLocator under the
 * BeginCartPaymentMediator key and casts it to CartPaymentMediator; the cast throws if the
 * registered object is not of that type.
 */
class NewPaymentInitializer(
    model: SellerModel,
    storePosModel: StorePosModel,
    sessionRepository: SessionInfoSource,
    beginCartPaymentMediator: CartPaymentMediator =
        ServiceLocator.resolve(BeginCartPaymentMediator::class.java, null) as CartPaymentMediator
) : StoreWarningPresenter(
    model,
    storePosModel,
    sessionRepository,
    beginCartPaymentMediator
)
