package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.facade.mappers.ExceptionMapper

/**
 * Factory for retrieving an instance of [ExceptionMapper]
 */
internal object ExceptionMapperFactory : () -> ExceptionMapper by {
    /**
     * Every call to this factory constructs a separate ExceptionMapper instance.
     */
    ExceptionMapper()
}
