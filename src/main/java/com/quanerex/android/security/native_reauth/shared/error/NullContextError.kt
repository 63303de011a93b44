/*
 * Singleton ReauthError that carries a fixed null-Context message.
 */
package com.quanerex.android.security.native_reauth.shared.error

internal object NullContextError : ReauthError {
    override val message = "Context is null"
}
