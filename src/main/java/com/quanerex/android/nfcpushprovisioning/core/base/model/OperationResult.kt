/*
 * Closed two-case outcome: Success carries untyped data, Failure an error type plus optional
 * message.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.model

sealed class OperationResult {
    data class Success(val successData: Any?) : OperationResult()
    data class Failure(val errorType: TPCSDKErrorType, val message: String?) : OperationResult()
}
