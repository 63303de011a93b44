/*
 * Terminal transition holding the failure exception; its string form is Error(exception=...).
 */
package com.quanerex.android.sessionscope.authorization.transition.domain

data class AuthorizationError(
    val exception: Exception
) : TerminalTransition {
    override fun toString() = "Error(exception=$exception)"
}
