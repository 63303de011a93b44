package com.quanerex.android.nfcpayments.core.utils.enum_

/**
 * ALIVE = Pre entry has not yet expired
 * EXPIRED = Pre entry has already expired
 * NOT_DETERMINED = It was not possible to determine the expiration status of the pre entry
 */

enum class PreEntryStatus {
    ALIVE,
    EXPIRED,
    /**
     * Kept apart from EXPIRED, so an undetermined status is never read as expired.
     */
    NOT_DETERMINED
}
