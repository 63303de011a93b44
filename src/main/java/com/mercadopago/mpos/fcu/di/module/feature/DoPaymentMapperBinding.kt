/*
 * Hands the DI container a DoPaymentMapper made by its no-argument constructor; the scope is
 * unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.do_payment.mapper.DoPaymentMapper
import com.mercadopago.payment.flow.fcu.di.DiScope

object DoPaymentMapperBinding : (DiScope) -> DoPaymentMapper {
    override fun invoke(hub: DiScope): DoPaymentMapper = DoPaymentMapper()
}
