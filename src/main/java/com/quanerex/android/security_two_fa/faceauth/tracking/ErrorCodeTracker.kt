package com.quanerex.android.security_two_fa.faceauth.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security_two_fa.faceauth.domine.data.TrackErrorCode

/**
 * Class responsible for error code tracker.
 */

class ErrorCodeTracker {
    companion object {
        /**
         * Tracks the related error code.
         * @param errorCode value that indicate the client the reason of the error.
         */
        fun trackErrorCode(errorCode: TrackErrorCode) {
            // Always uses the MeliDataTracker singleton, so it is callable without an instance. It
            // is sent as a view rather than an app event.
            MeliDataTracker.trackView("/authenticators/face_validation/error")
                .withData("error_code", errorCode.value)
                .send()
        }
    }
}
