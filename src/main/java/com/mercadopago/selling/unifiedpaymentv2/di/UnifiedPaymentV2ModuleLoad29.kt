/*
 * Creates a new DiscountMapper on every call, taking nothing from ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.DiscountMapper

internal object UnifiedPaymentV2ModuleLoad29 : () -> DiscountMapper {

    override fun invoke(): DiscountMapper {
        return DiscountMapper()
    }
}
