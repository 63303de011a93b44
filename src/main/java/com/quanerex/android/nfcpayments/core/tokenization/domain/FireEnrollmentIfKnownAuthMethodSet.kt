/*
 * Extension on the validity manager that delegates to its enrollment manager to start enrollment
 * for the given cards.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain

import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card

internal suspend fun NfcTokenValidityManager.fireEnrollmentIfKnownAuthMethodSet(
    userId: String, deviceId: String, notTokenizedCards: List<Card>) {
    // The reason string is always "new_auth_method" and the flag is always false, whatever the
    // caller passes.
    enrollmentManager.startEnrollment(userId, deviceId, "new_auth_method", false,
        notTokenizedCards
    )
}
