/*
 * Provides a DoPaymentErrorMapper that is created with no arguments, ignoring the scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.do_payment.mapper.DoPaymentErrorMapper
import com.mercadopago.payment.flow.fcu.di.DiScope

object DoPaymentErrorMapperBinding : (DiScope) -> DoPaymentErrorMapper {
    override fun invoke(hub: DiScope): DoPaymentErrorMapper = DoPaymentErrorMapper()
}
