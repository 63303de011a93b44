/*
 * Expression-bodied factory that returns a new PostPaymentMapper whenever it is invoked.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PostPaymentMapper

internal object UnifiedPaymentV2ModuleLoad31 : () -> PostPaymentMapper {

    override fun invoke(): PostPaymentMapper = PostPaymentMapper()
}
