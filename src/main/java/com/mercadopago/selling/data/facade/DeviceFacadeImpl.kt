/*
 * Declares a module-internal SellingFacadeListener that is built from a selling data repository
 * and facade input mappers.
 */
package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.facade.mappers.FacadeInputMappers

/**
 * Neither constructor argument is declared as a property, so each can be read only by initializers
 * and property declarations in the class body.
 */
internal class DeviceFacadeImpl(
    @Suppress("UNUSED_PARAMETER") sellingDataSource: DataRepositoryMarker,
    @Suppress("UNUSED_PARAMETER") facadeInputMappers: FacadeInputMappers
) : SellingFacadeListener {

}
