/*
 * Creates a new ItemListMapper on every call, taking nothing from ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ItemListMapper

internal object UnifiedPaymentV2ModuleLoad30 : () -> ItemListMapper {

    override fun invoke(): ItemListMapper {
        return ItemListMapper()
    }
}
