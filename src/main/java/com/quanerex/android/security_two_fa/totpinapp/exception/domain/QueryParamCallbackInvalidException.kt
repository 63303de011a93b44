/*
 * Defines a TrackableException with a fixed message, for a callback whose domain is invalid.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class QueryParamCallbackInvalidException :
    TrackableException(
        "Invalid domain for callback",
    ) {
    companion object
}
