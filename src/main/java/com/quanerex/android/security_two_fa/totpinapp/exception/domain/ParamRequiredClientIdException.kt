/*
 * Defines a TrackableException with a fixed message, for a missing client ID parameter.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class ParamRequiredClientIdException :
    TrackableException(
        "Client ID is required",
    ) {
    companion object
}
