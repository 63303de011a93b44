/*
 * Transition state signalling that authorization is required, carrying the scope string.
 */
package com.quanerex.android.sessionscope.authorization.transition.domain

data class AuthorizationRequired(
    val scope: String
) : TransitionState
