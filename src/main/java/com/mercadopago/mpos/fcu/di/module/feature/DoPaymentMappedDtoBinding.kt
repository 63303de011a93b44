/*
 * Pairs the do-payment mapper and the error mapper into a DoPaymentMappedDto for the DI container.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.do_payment.dto.DoPaymentMappedDto
import com.mercadopago.mpos.fcu.features.do_payment.mapper.DoPaymentErrorMapper
import com.mercadopago.mpos.fcu.features.do_payment.mapper.DoPaymentMapper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object DoPaymentMappedDtoBinding : (DiScope) -> DoPaymentMappedDto {
    /**
     * Both mappers are resolved with a null scope. DoPaymentMapperBinding and
     * DoPaymentErrorMapperBinding in this package construct those two types.
     */
    override fun invoke(hub: DiScope): DoPaymentMappedDto =
        DoPaymentMappedDto(
            DiContainer.resolver.resolve(DoPaymentMapper::class.java, null) as DoPaymentMapper,
            DiContainer.resolver.resolve(DoPaymentErrorMapper::class.java, null) as DoPaymentErrorMapper
        )
}
