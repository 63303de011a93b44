/*
 * Defines a TrackableException with a fixed message, for a required user id that is missing.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class UserIdRequiredException :
    TrackableException(
        "User Id is required",
    ) {
    companion object
}
