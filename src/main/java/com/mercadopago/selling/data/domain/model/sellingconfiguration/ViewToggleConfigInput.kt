/*
 * Wraps a nullable list of view toggle configurations in one field.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class ViewToggleConfigInput (
    val viewTogglesConfigs: List<ViewToggleConfigurationModel>?
)
