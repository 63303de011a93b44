/*
 * Defines a TrackableException with a fixed message, for a missing site ID parameter.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class ParamRequiredSiteIdException :
    TrackableException(
        "Site ID is required",
    ) {
    companion object
}
