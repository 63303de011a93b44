package com.quanerex.android.authscopedsession.scopedsession.domain.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Thrown as a TrackableException with a fixed message and no cause.
 */
class InvalidRequiredDataException : TrackableException("Token and time to live are required")
