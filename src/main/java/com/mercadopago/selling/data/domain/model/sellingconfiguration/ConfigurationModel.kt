/*
 * Groups one selling configuration as an immutable data class: the document amount may be null,
 * but the navigation, plugin, system-map and view-toggle lists are non-null.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class ConfigurationModel (
    val documentAmountModel: DocumentAmountModel?,
    val navigationGraphModel: List<NavigationGraphModel>,
    val pluginsConfigurationModel: List<PluginsConfigurationModel>,
    val systemMapModel: List<SystemMapModel>,
    val viewsTogglesConfigurationModel: List<ViewToggleConfigurationModel>
)
