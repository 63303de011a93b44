/*
 * Links navigation output states to the destination mapper that holds their whitelist mapper.
 */
package com.mercadopago.selling.configuration.data.mapper

class OutputStateMapper(val destinationMapper: DestinationMapper) {}
