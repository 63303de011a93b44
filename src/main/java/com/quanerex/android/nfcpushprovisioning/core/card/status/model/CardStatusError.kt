/*
 * Defines the two error outcomes of a card status request. Each outcome passes its error type,
 * optional numeric code and optional message up to the base class, which exposes them as public
 * properties.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.model

import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType

/**
 * The private constructor means only the subclasses nested in this class body can extend it.
 */
sealed class CardStatusError private
constructor(
    val errorType: TPCSDKErrorType,
    val errorCodeNumber: Int?,
    val errorMessage: String?
) : CardStatusDetails {

    data class GetStatusError(
        private val error: TPCSDKErrorType,
        private val errorCode: Int?,
        private val message: String?
    ) : CardStatusError(error, errorCode, message)

    data class VerificationError(
        private val error: TPCSDKErrorType,
        private val errorCode: Int?,
        private val message: String?
    ) : CardStatusError(error, errorCode, message)
}
