/*
 * Assembles a PaymentFacade, built directly from its own class, from six collaborators held in
 * ServiceLocator: the selling data source, the amount and payment mappers, the unified congrats
 * mapper, the user session facade and the IvaCalculator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaCalculator
import com.mercadopago.selling.data.domain.model.congratsunified.mapper.CongratsUnifiedMapper
import com.mercadopago.selling.data.facade.PaymentFacade
import com.mercadopago.selling.data.facade.UserSessionFacade
import com.mercadopago.selling.data.facade.mappers.AmountMapper
import com.mercadopago.selling.data.facade.mappers.PaymentMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PaymentFacadeProvider : () -> PaymentFacade {
    override fun invoke(): PaymentFacade {
        // Named arguments keep this wiring independent of parameter order; every lookup runs on
        // each invoke, so all six types must be resolvable before the first call.
        return PaymentFacade(
            sellingDataSource = ServiceLocator.instance.get(SellingDataSource::class.java),
            amountMapper = ServiceLocator.instance.get(AmountMapper::class.java),
            paymentMapper = ServiceLocator.instance.get(PaymentMapper::class.java),
            congratsUnifiedMapper = ServiceLocator.instance.get(CongratsUnifiedMapper::class.java),
            userSessionFacade = ServiceLocator.instance.get(UserSessionFacade::class.java),
            ivaCalculator = ServiceLocator.instance.get(IvaCalculator::class.java),
        )
    }
}
