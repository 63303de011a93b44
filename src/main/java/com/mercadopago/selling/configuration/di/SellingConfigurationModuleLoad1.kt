/*
 * Supplies a new ConfigurationModuleMapper on every invocation; its constructor takes no
 * arguments, so nothing is resolved.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.mapper.ConfigurationModuleMapper

internal object SellingConfigurationModuleLoad1 : () -> ConfigurationModuleMapper {
    override fun invoke(): ConfigurationModuleMapper = ConfigurationModuleMapper()
}
