/*
 * Implements SellingFacadeEvent with an empty class body.
 */
package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.facade.mappers.FacadeInputMappers

/**
 * Both dependencies are plain constructor parameters, not properties, so no field keeps them.
 */
class SellingFacadeImpl2(
    sellingDataSource: DataRepositoryMarker,
    facadeInputMappers: FacadeInputMappers
) : SellingFacadeEvent {
}
