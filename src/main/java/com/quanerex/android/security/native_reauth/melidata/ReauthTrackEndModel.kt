/*
 * Immutable outcome of a reauth: result, token status, and an optional error and status.
 */
package com.quanerex.android.security.native_reauth.melidata

data class ReauthTrackEndModel(
    val screenlockValidate: Boolean,
    val result: String,
    val error: String?,
    val reauthStatus: String?,
    val reauthIdTokenStatus: String
)
