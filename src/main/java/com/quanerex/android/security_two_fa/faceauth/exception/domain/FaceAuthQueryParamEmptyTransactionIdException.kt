package com.quanerex.android.security_two_fa.faceauth.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Error thrown when the Transaction Id query param is empty.
 */
class FaceAuthQueryParamEmptyTransactionIdException :
    TrackableException("FaceAuth empty transaction ID") {
    /**
     * Equality is by identity. Every instance shares hash -2, which stays consistent with equals.
     */
    override fun equals(other: Any?) = (this === other)

    override fun hashCode(): Int {
        return -2
    }

    companion object
}
