/*
 * Defines a TrackableException with a fixed message, for a path that is required but absent.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class PathRequiredException :
    TrackableException(
        "The path is required",
    ) {
    companion object
}
