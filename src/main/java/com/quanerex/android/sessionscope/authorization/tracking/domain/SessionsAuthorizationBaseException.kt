/*
 * Open unchecked exception to subclass, passing message and optional cause to RuntimeException.
 */
package com.quanerex.android.sessionscope.authorization.tracking.domain

open class SessionsAuthorizationBaseException(
    message: String?,
    reason: Exception?=null
) : RuntimeException(message, reason)
