/*
 * Implements PaymentFacadeEvent without adding any members of its own.
 */
package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.facade.mappers.FacadeInputMappers

/**
 * Keeps the data source and input mappers as public read-only properties.
 */
class PaymentFacadeImpl2(
    val sellingDataSource: DataRepositoryMarker,
    val facadeInputMappers: FacadeInputMappers
) : PaymentFacadeEvent {
}
