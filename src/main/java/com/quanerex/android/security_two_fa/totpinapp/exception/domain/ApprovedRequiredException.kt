/*
 * Defines a TrackableException with a fixed message, for an approved value that is null.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class ApprovedRequiredException :
    TrackableException(
        "Approved could not be null.",
    ) {
    companion object
}
