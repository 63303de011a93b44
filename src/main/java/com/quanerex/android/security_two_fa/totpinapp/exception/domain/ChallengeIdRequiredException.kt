/*
 * Defines a TrackableException with a fixed message, for a challenge id that is null or empty.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class ChallengeIdRequiredException :
    TrackableException(
        "Challenge Id could not be null or empty.",
    ) {
    companion object
}
