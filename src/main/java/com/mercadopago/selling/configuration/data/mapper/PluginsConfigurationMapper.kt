/*
 * Holds the whitelist mapper applied to each non-null plugin whitelist.
 */
package com.mercadopago.selling.configuration.data.mapper

class PluginsConfigurationMapper(val whitelistMapper: SellingConfigurationListMapper) {}
