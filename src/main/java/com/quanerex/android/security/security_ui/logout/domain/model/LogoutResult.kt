/*
 * Outcome of a logout: whether to redirect to login, plus optional error text.
 */
package com.quanerex.android.security.security_ui.logout.domain.model

data class LogoutResult(
    val shouldRedirectToLogin: Boolean,
    val errorMessage: String? = null
)
