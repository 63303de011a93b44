/*
 * Carries an enrollment failure's SDK error code, message, CPS error code and HTTP status, each of
 * which may be null.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.model

import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes

data class WalletSecureEnrollmentErrorWrapper(
    val errorCode: WalletSecureEnrollmentErrorCodes?,
    val errorMessage: String?,
    val cpsErrorCode: Int?,
    val httpStatusCode: Int?
)
