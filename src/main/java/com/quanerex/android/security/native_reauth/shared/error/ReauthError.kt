/*
 * Common contract for re-auth errors: a Serializable value exposing a message.
 */
package com.quanerex.android.security.native_reauth.shared.error

import java.io.Serializable

internal interface ReauthError : Serializable {
    val message: String
}
