package com.quanerex.android.escmanager.model

/**
 * Data class for the ESC manager business logic.
 *
 * @property sessionId transaction session ID.
 * @property flowId transaction flow ID.
 * @property identifier user or device unique identifier.
 */
data class EscManagerModel(
    val sessionId: String,
    val flowId: String,
    val checkoutId: String,
    val identifier: String
)
