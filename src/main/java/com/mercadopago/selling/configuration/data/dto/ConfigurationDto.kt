/*
 * Gson mapping for the top-level configuration payload, tying snake_case JSON keys to the document
 * amount, navigation graph, plugin, system map and view toggle sections.
 */
package com.mercadopago.selling.configuration.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only documentAmountDto is declared nullable; the four list sections are declared non-null.
 */
data class ConfigurationDto(
    @SerializedName("document_amount")
    val documentAmountDto: DocumentAmountDto?,
    @SerializedName("navigation_graph")
    val navigationGraphDto: List<NavigationGraphDto>,
    @SerializedName("plugins_configurations")
    val pluginsConfigurationDto: List<PluginsConfigurationDto>,
    @SerializedName("system_map")
    val systemMapDto: List<SystemMapDto>,
    @SerializedName("views_toggles_configurations")
    val viewsTogglesConfigurationDto: List<ViewToggleConfigurationDto>
)
