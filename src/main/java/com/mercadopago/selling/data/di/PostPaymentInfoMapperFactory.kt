package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentInfoMapper

/**
 * Factory for retrieving an instance of [PostPaymentInfoMapper].
 */
internal object PostPaymentInfoMapperFactory : () -> PostPaymentInfoMapper by {
    /**
     * Every call to this factory constructs a separate PostPaymentInfoMapper instance.
     */
    PostPaymentInfoMapper()
}
