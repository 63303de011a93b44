/*
 * Holds the whitelist mapper applied to each non-null view toggle whitelist.
 */
package com.mercadopago.selling.configuration.data.mapper

class ViewToggleConfigurationMapper(val whitelistMapper: SellingConfigurationListMapper) {}
