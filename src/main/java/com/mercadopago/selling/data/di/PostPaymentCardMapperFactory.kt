package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentCardMapper

/**
 * Factory for retrieving an instance of [PostPaymentCardMapper].
 */
internal object PostPaymentCardMapperFactory : () -> PostPaymentCardMapper by {
    /**
     * Every call to this factory constructs a separate PostPaymentCardMapper instance.
     */
    PostPaymentCardMapper()
}
