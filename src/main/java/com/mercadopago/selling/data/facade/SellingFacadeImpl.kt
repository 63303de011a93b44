/*
 * Declares a module-internal SellingFacadeCallback that keeps a selling data repository and facade
 * input mappers as private properties.
 */
package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.facade.mappers.FacadeInputMappers

internal class SellingFacadeImpl(
    private val sellingDataSource: DataRepositoryMarker,
    @Suppress("UNUSED_PARAMETER")
    private val facadeInputMappers: FacadeInputMappers,
) : SellingFacadeCallback {

    /**
     * Members declared in this companion object are shared by every instance and are reached
     * through the class name.
     */
    companion object {
    }
}
