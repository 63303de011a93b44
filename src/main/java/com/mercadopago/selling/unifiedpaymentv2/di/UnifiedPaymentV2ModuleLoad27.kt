/*
 * Creates a new AmountMapper on each call, with no lookups in ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.AmountMapper

internal object UnifiedPaymentV2ModuleLoad27 : () -> AmountMapper {

    override fun invoke(): AmountMapper {
        return AmountMapper()
    }
}
