/*
 * Creates a new FeeMapper on each call, with no lookups in ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.FeeMapper

internal object UnifiedPaymentV2ModuleLoad26 : () -> FeeMapper {

    override fun invoke(): FeeMapper {
        return FeeMapper()
    }
}
