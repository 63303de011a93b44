package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.model

import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusModel2

/**
 * Google Pay token states, plus the state of a card that has no token.
 */
enum class GPayCardStatus : CardStatusModel2 {
    CARD_IS_NOT_DIGITIZED,
    GOOGLE_PAY_TOKEN_STATE_UNTOKENIZED,
    GOOGLE_PAY_TOKEN_STATE_PENDING,
    GOOGLE_PAY_TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION,
    GOOGLE_PAY_TOKEN_STATE_SUSPENDED,
    GOOGLE_PAY_TOKEN_STATE_ACTIVE,
    GOOGLE_PAY_TOKEN_STATE_FELICA_PENDING_PROVISIONING
}
