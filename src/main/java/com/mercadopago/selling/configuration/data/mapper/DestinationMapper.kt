/*
 * Holds the whitelist mapper that ConfigurationMapper uses for navigation destinations.
 */
package com.mercadopago.selling.configuration.data.mapper

class DestinationMapper(val whitelistMapper: SellingConfigurationListMapper) {}
