/*
 * Exception for a failed QR conformity context challenge, keeping the challenge id as a readable
 * property.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException

class QrConformityContextErrorException(
    val challengeId: String
) : STFUxException("STF", 0, "ERROR in QR Conformity context challenge_id:$challengeId") {
    companion object
}
