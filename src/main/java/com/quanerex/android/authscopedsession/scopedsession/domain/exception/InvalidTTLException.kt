package com.quanerex.android.authscopedsession.scopedsession.domain.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Thrown as a TrackableException with a fixed message and no cause.
 */
class InvalidTTLException : TrackableException("Time to live must be greater than zero")
