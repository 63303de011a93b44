/*
 * Defines a TrackableException with a fixed message, for a conformity context that is null.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class ConformityContextRequiredException :
    TrackableException(
        "Conformity Context could not be null.",
    ) {
    companion object
}
