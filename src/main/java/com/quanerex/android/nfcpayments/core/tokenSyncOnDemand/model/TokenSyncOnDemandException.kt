package com.quanerex.android.nfcpayments.core.tokenSyncOnDemand.model

/**
 * Exception for TokenSyncOnDemand errors.
 *
 * @property message The error message. Can be null.
 * @property errorCode The error code. Can be null.
 */
data class TokenSyncOnDemandException(
    override val message: String?,
    val errorCode: String?
) : Exception()
