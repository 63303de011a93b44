/*
 * Creates a new PostPaymentMapper with no dependencies each time it is invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentMapper

internal object PostPaymentMapperProvider : () -> PostPaymentMapper {

    override fun invoke() = PostPaymentMapper()
}
