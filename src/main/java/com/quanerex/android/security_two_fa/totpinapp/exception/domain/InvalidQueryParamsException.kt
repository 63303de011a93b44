/*
 * Defines a TrackableException with a fixed message, for invalid query parameters.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class InvalidQueryParamsException :
    TrackableException(
        "Invalid query params",
    ) {
    companion object
}
