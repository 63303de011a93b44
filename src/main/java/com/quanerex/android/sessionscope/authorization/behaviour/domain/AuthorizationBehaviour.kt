/*
 * Closed set of two cases: authorization not required or required.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.domain

sealed class AuthorizationBehaviour {
    object NotRequired : AuthorizationBehaviour()
    object Required : AuthorizationBehaviour()
}
