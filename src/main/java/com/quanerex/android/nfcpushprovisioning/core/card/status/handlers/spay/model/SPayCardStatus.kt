package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.spay.model

import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusModel2

/**
 * Samsung Pay card states as the token reports them; UNKNOWN for any other state.
 */
enum class SPayCardStatus : CardStatusModel2 {
    SAMSUNG_PAY_ACTIVE,
    SAMSUNG_PAY_DISPOSED,
    SAMSUNG_PAY_EXPIRED,
    SAMSUNG_PAY_NOT_DIGITIZED,
    SAMSUNG_PAY_SUSPENDED,
    SAMSUNG_PAY_PENDING_ACTIVATION,
    SAMSUNG_PAY_PENDING_ENROLLED,
    SAMSUNG_PAY_PENDING_PROVISION,
    UNKNOWN
}
