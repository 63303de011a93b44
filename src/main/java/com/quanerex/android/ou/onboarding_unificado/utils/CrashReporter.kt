/*
 * Passes throwables to b.c, sending a TrackableException as is and wrapping any other with the
 * original as cause, using "No Message" when it has no message.
 */
package com.quanerex.android.ou.onboarding_unificado.utils

import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.crashtracking.b

object CrashReporter {

    fun reportException(exception: Throwable) {
        b.c(
            exception as? TrackableException
                ?: TrackableException(exception.message ?: "No Message", exception)
        )
    }
}
