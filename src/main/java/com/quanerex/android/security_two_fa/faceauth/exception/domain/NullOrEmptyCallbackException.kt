package com.quanerex.android.security_two_fa.faceauth.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Error thrown when the callback is null or empty.
 */
class NullOrEmptyCallbackException : TrackableException("FaceAuth null or empty callback") {
    /**
     * Equality is by identity. Every instance shares hash -3, which stays consistent with equals.
     */
    override fun equals(other: Any?) = (this === other)
    override fun hashCode(): Int {
        return -3
    }

    companion object
}
