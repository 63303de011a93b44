package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaDataSource

/**
 * Factory for retrieving an instance of [IvaDataSource].
 */
internal object IvaDataSourceFactory : () -> IvaDataSource by {
    /**
     * Every call to this factory constructs a separate IvaDataSource instance.
     */
    IvaDataSource()
}
