/*
 * Defines a TrackableException with a fixed message, for a missing transaction ID parameter.
 */
package com.quanerex.android.security_two_fa.totpinapp.exception.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class ParamRequiredTransactionIdException :
    TrackableException(
        "Transaction ID is required",
    ) {
    companion object
}
