package com.quanerex.android.security.native_reauth.errors

/**
 * An error the reauth screen shows: an optional code (which picks the error screen) and a
 * message. Either data ([ErrorData]) or a failed connection ([ErrorConnection]).
 */
sealed interface ReauthError {
    val errorCode: Int?
    val errorMessage: String
}
