/*
 * Holds the details of a secure enrollment error as four nullable strings, including an HTTP
 * status.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks

internal data class WalletSecureEnrollmentErrorData(
    val errorCode: String?,
    val errorMessage: String?,
    val wseCpsErrorCode: String?,
    val httpStatusCode: String?
)
