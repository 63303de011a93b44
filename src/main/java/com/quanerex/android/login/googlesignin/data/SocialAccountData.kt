/*
 * Carries the values GoogleSignInUri turns into query parameters, while credentialManager only
 * picks the scheme.
 */
package com.quanerex.android.login.googlesignin.data

internal data class SocialAccountData(
    val type: String,
    val flow: String,
    val source: String,
    val siteId: String,
    val trackingId: String,
    val closeCallback: String,
    val credentialManager: Boolean = false
)
