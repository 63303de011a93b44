/*
 * Wraps a navigation graph list that may be null, unlike ConfigurationModel's non-null list.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class NavigationInput (
    val navigationGraph: List<NavigationGraphModel>?
)
