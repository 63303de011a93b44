/*
 * Asks the multitoken session manager, if present, to resolve enrollment with the reason
 * "new_auth_method".
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain

internal suspend fun NfcTokenValidityManager.fireEnrollmentWithResolver() {
    multitokenSessionManager?.resolveEnrollment("new_auth_method")
}
