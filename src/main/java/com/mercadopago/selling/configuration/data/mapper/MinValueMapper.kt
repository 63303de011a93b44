/*
 * Holds the whitelist mapper used for each document amount value entry.
 */
package com.mercadopago.selling.configuration.data.mapper

class MinValueMapper(val whitelistMapper: SellingConfigurationListMapper) {}
