/*
 * Wires a PaymentFacadeImpl from seven collaborators fetched out of ServiceLocator: the selling
 * data source, the payment, congrats, payment-method and amount mappers, the UserFacade and the
 * IvaRepository. A new facade is built on every invocation, and every lookup is repeated then, so
 * all seven types need to be resolvable at that moment.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRepository
import com.mercadopago.selling.data.facade.PaymentFacade
import com.mercadopago.selling.data.facade.PaymentFacadeImpl
import com.mercadopago.selling.data.facade.UserFacade
import com.mercadopago.selling.data.facade.mappers.AmountMapper
import com.mercadopago.selling.data.facade.mappers.CongratsMapper
import com.mercadopago.selling.data.facade.mappers.FacadePaymentMethodMapper
import com.mercadopago.selling.data.facade.mappers.PaymentMapper
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [PaymentFacade]
 */
internal object PaymentFacadeFactory : () -> PaymentFacade by {
    /**
     * Callers get the result typed as the PaymentFacade interface.
     */
    PaymentFacadeImpl(
        sellingDataSource = ServiceLocator.get(SellingDataSource::class.java),
        paymentMapper = ServiceLocator.get(PaymentMapper::class.java),
        congratsMapper = ServiceLocator.get(CongratsMapper::class.java),
        facadePaymentMethodMapper = ServiceLocator.get(FacadePaymentMethodMapper::class.java),
        userFacade = ServiceLocator.get(UserFacade::class.java),
        amountMapper = ServiceLocator.get(AmountMapper::class.java),
        ivaRepository = ServiceLocator.get(IvaRepository::class.java)
    )
}
