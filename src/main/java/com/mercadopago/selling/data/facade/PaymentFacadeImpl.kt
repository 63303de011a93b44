/*
 * Declares a module-internal SellingFacade that is built from a selling data repository, an
 * ItemMapper, a RoundingConstants value and facade input mappers.
 */
package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.facade.mappers.FacadeInputMappers
import com.mercadopago.selling.data.facade.mappers.ItemMapper
import com.mercadopago.selling.data.facade.mappers.RoundingConstants

/**
 * None of the four constructor arguments is declared as a property, so none is kept past
 * construction; callers passing named arguments must use these parameter names.
 */
internal class PaymentFacadeImpl(
    @Suppress("UNUSED_PARAMETER") sellingDataSource: DataRepositoryMarker,
    @Suppress("UNUSED_PARAMETER") financeFeeInstallmentsMapper: ItemMapper,
    @Suppress("UNUSED_PARAMETER") installmentValuesMapper: RoundingConstants,
    @Suppress("UNUSED_PARAMETER") facadeInputMappers: FacadeInputMappers
) : SellingFacade {

}
