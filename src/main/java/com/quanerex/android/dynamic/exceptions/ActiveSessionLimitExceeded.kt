package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because the user
 * has reached the maximum number of concurrent download and installation request
 */
class ActiveSessionLimitExceeded : PlayCoreException("ACTIVE_SESSIONS_LIMIT_EXCEEDED")
