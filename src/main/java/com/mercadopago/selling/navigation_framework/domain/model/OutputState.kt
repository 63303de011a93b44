package com.mercadopago.selling.navigation_framework.domain.model

/**
 * Each state pairs an id with a destination; a PushState keeps its animation flag private, while a
 * ReplaceState exposes both replace and needsAnimation.
 */
internal sealed class OutputState(val stateId: String, val destination: String) {
    class PushState(
        stateId: String,
        destination: String,
        private val needsAnimation: Boolean
    ) : OutputState(stateId, destination)

    class ReplaceState(
        stateId: String,
        destination: String,
        val replace: Boolean,
        val needsAnimation: Boolean
    ) : OutputState(stateId, destination)
}
