package com.quanerex.android.security_two_fa.faceauth.exception.domain

import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException

/**
 * Error thrown when the transaction code arrives empty.
 */
class FaceAuthEmptyTransactionCodeException :
    STFUxException(
        "STF",
        3,
        "FaceAuth: validation error - The transaction code arrived empty."
    ) {
    /**
     * Always code 3, which is outside the values HandleErrorCode returns (0, 4 to 8).
     */
    companion object
}
