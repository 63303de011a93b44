/*
 * Defines an STFUxException for QR token enrollment errors that keeps transactionId and errorCode
 * as properties and puts both in the message, where a null value prints as "null".
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException

class QrTokenErrorException(
    val transactionId: String?,
    val errorCode: Int?,
) : STFUxException(
        "STF",
        2,
        "ERROR in QR Token, when trying to enrollment transaction_id:$transactionId error_code:$errorCode",
    ) {
    companion object
}
