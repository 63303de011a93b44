/*
 * Assembles a SummaryMapper from the AmountMapper and FeeMapper registered in ServiceLocator. Both
 * are looked up each time invoke runs.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.AmountMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.FeeMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.SummaryMapper

internal object UnifiedPaymentV2ModuleLoad25 : () -> SummaryMapper {

    override fun invoke(): SummaryMapper {
        // Both casts throw if the locator hands back null or an object of another type.
        return SummaryMapper(
            amountMapper = ServiceLocator.get(AmountMapper::class.java) as AmountMapper,
            feeMapper = ServiceLocator.get(FeeMapper::class.java) as FeeMapper
        )
    }
}
