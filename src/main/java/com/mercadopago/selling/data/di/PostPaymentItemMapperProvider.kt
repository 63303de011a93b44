/*
 * Creates a new PostPaymentItemMapper, which takes no constructor arguments, on every invoke.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentItemMapper

internal object PostPaymentItemMapperProvider : () -> PostPaymentItemMapper {
    override fun invoke(): PostPaymentItemMapper = PostPaymentItemMapper()
}
