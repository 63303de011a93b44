/*
 * Holds a deeplink saved for a user with an expiry time. It is active only while the signed-in
 * user matches and the expiry has not passed; an expiry equal to the current millisecond still
 * counts as active.
 */
package com.quanerex.android.user_blocker.models

import com.quanerex.android.authentication.AuthenticationInstance
import java.sql.Timestamp

data class RedirectData(val userId: String? = null, val deeplink: String, val expiration: Timestamp) {
    fun isActiveForCurrentUser(): Boolean {
        return userId == AuthenticationInstance.userId && !expiration.before(Timestamp(System.currentTimeMillis()))
    }
}
