/*
 * Keeps an AddressMapper and a CardMapperConstants as private constructor properties.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

class CardDataMapper(
    private val cardTrackMapperV2: AddressMapper,
    private val cardTypeToByteMapper: CardMapperConstants
)
