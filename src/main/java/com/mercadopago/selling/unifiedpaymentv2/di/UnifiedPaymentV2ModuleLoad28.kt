/*
 * Builds an ActionMapper from three mappers fetched from ServiceLocator: DiscountMapper,
 * ItemListMapper and PostPaymentMapper.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ActionMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.DiscountMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ItemListMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PostPaymentMapper

internal object UnifiedPaymentV2ModuleLoad28 : () -> ActionMapper {

    override fun invoke(): ActionMapper {
        // All three lookups run before construction, so any failed cast surfaces before
        // ActionMapper is touched. The lookup order differs from the parameter order.
        val discountMapper = ServiceLocator.get(DiscountMapper::class.java) as DiscountMapper
        val itemListMapper = ServiceLocator.get(ItemListMapper::class.java) as ItemListMapper
        val postPaymentMapper = ServiceLocator.get(PostPaymentMapper::class.java) as PostPaymentMapper
        // Named arguments route each mapper to its matching parameter, so the mismatched order
        // above has no effect.
        return ActionMapper(
            itemListMapper = itemListMapper,
            discountMapper = discountMapper,
            postPaymentMapper = postPaymentMapper
        )
    }
}
