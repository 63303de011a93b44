/*
 * Keeps three mapper dependencies as private constructor properties, along with an empty companion
 * object.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

class CardMappers(
    private val cardIntegrationMapperV2: BankMapper,
    private val cardDeviceMapperV2: CardIssuerMapper,
    private val cardLocationMapperV2: TicketMapper
){
    companion object
}
