/*
 * Defines a TrackableException with a fixed message, for a missing conformity type parameter.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class ParamRequiredConformityTypeException :
    TrackableException(
        "Conformity type is required",
    ) {
    companion object
}
