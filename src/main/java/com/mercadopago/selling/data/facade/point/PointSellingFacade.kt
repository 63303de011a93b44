/*
 * Declares an empty SellingFacadeConfig implementation whose constructor takes a data repository
 * and the bundled FacadeInputMappers but keeps neither as a property.
 */
package com.mercadopago.selling.data.facade.point

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.facade.SellingFacadeConfig
import com.mercadopago.selling.data.facade.mappers.FacadeInputMappers

class PointSellingFacade(sellingDataSource: DataRepositoryMarker, facadeInputMappers: FacadeInputMappers): SellingFacadeConfig {

}
