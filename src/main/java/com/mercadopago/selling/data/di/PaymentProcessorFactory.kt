/*
 * Assembles a new PaymentProcessor on each invocation from six dependencies resolved through
 * ServiceLocator: the selling data source, the payment, exception and unified-congrats mappers,
 * the UserFacade and the IvaRepository. It constructs and exposes the concrete PaymentProcessor
 * type, with no separate implementation class behind an interface.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRepository
import com.mercadopago.selling.data.domain.model.congratsunified.mapper.CongratsUnifiedMapper
import com.mercadopago.selling.data.facade.PaymentProcessor
import com.mercadopago.selling.data.facade.UserFacade
import com.mercadopago.selling.data.facade.mappers.ExceptionMapper
import com.mercadopago.selling.data.facade.mappers.PaymentMapper
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [PaymentProcessor]
 */
internal object PaymentProcessorFactory : () -> PaymentProcessor by {
    /**
     * The SellingDataSource is passed to the parameter named sellingRepository.
     */
    PaymentProcessor(
        sellingRepository = ServiceLocator.get(SellingDataSource::class.java),
        paymentMapper = ServiceLocator.get(PaymentMapper::class.java),
        exceptionMapper = ServiceLocator.get(ExceptionMapper::class.java),
        congratsUnifiedMapper = ServiceLocator.get(CongratsUnifiedMapper::class.java),
        userFacade = ServiceLocator.get(UserFacade::class.java),
        ivaRepository = ServiceLocator.get(IvaRepository::class.java)
    )
}
