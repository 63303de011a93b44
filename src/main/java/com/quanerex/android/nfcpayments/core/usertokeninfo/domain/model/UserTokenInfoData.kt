/*
 * Holds two NFC user flags, each false unless the caller sets it.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.domain.model

data class UserTokenInfoData(
    val isEnrolledUserNfc: Boolean = false,
    val isUserSecurelyAuthenticated: Boolean = false
)
