package com.quanerex.android.security_two_fa.faceauth.exception.domain

import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException

/**
 * Default Error Callback whenever there is a network Create failed.
 */
class FaceAuthCreateException(errorCodeId: Int) : STFUxException(
    "STF",
    errorCodeId,
    "FaceAuth: create error - default resource callback."
) {
    /**
     * Wraps the caller-supplied code unchanged under the "STF" domain with a fixed message.
     */
    companion object
}
