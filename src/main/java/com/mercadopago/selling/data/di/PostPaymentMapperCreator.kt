/*
 * Constructs a PostPaymentMapper with no dependencies.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentMapper

/**
 * PostPaymentPluginCreator and VoucherPaymentPluginBaseCreator both resolve PostPaymentMapper
 * through ServiceLocator.
 */
internal object PostPaymentMapperCreator : () -> PostPaymentMapper {
    override fun invoke(): PostPaymentMapper {
        return PostPaymentMapper()
    }
}
