package com.quanerex.android.cardform.data.model.body

/**
 * Card features requested when associating a card.
 */
data class Features(
    val isCvvRequired: Boolean,
    val isPinRequired: Boolean,
    val isAskIssuerPinRequired: Boolean,
    val isSmsAfterAuthorizationActive: Boolean
)
