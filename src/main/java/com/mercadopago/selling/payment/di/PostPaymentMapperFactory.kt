/*
 * Supplies a new PostPaymentMapper on every invoke, as a parameterless factory function object.
 */
package com.mercadopago.selling.payment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentMapper

internal object PostPaymentMapperFactory : () -> PostPaymentMapper {
    override fun invoke(): PostPaymentMapper = PostPaymentMapper()
}
