/*
 * Trackable exception for a failed conversion, passing its message and cause to
 * TrackableException.
 */
package com.quanerex.android.security.native_reauth.errors.domain

import com.quanerex.android.commons.crashtracking.TrackableException

class UnableConvertException(override val message: String, cause: Exception) :
    TrackableException(message, cause)
