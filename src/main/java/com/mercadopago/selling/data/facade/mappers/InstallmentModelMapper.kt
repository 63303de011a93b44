/*
 * Declares a body-less class whose constructor keeps a ReaderMapper and a MapperConstants as
 * private properties and takes a RoundingConstants as a plain parameter.
 */
package com.mercadopago.selling.data.facade.mappers

import com.mercadopago.selling.data.domain.model.congratsunified.mapper.MapperConstants

class InstallmentModelMapper(private val financingFeeMapper: ReaderMapper,
                             private val financeTypeMapper: MapperConstants,
                             installmentValuesMapper: RoundingConstants)
