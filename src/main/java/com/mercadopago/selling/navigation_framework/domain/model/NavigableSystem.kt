/*
 * A navigable system: its id, a back-disabled flag and optional output states.
 */
package com.mercadopago.selling.navigation_framework.domain.model

internal data class NavigableSystem(
    val systemId: String,
    val backDisabled: Boolean,
    val outputStates: List<OutputState>?,
)
