package com.quanerex.android.authscopedsession.scopedsession.domain.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Thrown as a TrackableException with a fixed message and no cause.
 */
class EmptyScopeException : TrackableException("Scope must not be empty")
