/*
 * Exposes the authentication instance's logged-in flag as a no-argument Boolean function, read on
 * each call.
 */
package com.quanerex.android.user_blocker.networking.interceptors

import com.quanerex.android.authentication.AuthenticationInstance

internal class UserLoggedCheck(
    private val receiver: AuthenticationInstance
) : (() -> Boolean) {
    override fun invoke(): Boolean = receiver.isUserLogged
}
