/*
 * Picks a login mode from the two mutable fields and turns it, with a success flag, into the topic
 * and type of the finish event. Callers set reauthToken and scope first. Both methods read these
 * fields on each call, so later changes change the result.
 */
package com.quanerex.android.login.shared.domain.provider

import com.quanerex.android.login.shared.domain.model.LoginEventConfig
import com.quanerex.android.login.shared.domain.model.LoginMode
import com.quanerex.android.login.shared.domain.model.LoginMode.LOGIN
import com.quanerex.android.login.shared.domain.model.LoginMode.SCOPED
import com.quanerex.android.login.shared.domain.model.LoginMode.TRANSACTIONAL

class LoginModeResolver {

    var reauthToken: String? = null
    var scope: String? = null

    /**
     * A non-empty token wins over any scope. Token "x" with scope "scp1" gives TRANSACTIONAL. A
     * null token with scope "scp1" gives SCOPED, and with "other" it gives LOGIN.
     */
    fun resolveLoginMode(): LoginMode {
        return when {
            !reauthToken.isNullOrEmpty() -> TRANSACTIONAL
            // The prefix check is case-sensitive, and a null scope fails it and falls through to
            // LOGIN.
            scope?.startsWith(SCOPE_PREFIX_SCP) == true -> SCOPED
            else -> LOGIN
        }
    }

    /**
     * Each mode has its own topic, and success picks the success type over the cancelled one. For
     * example, SCOPED with false gives scoped_finish and scoped_auth_cancelled.
     */
    fun buildFinishEvent(success: Boolean): LoginEventConfig =
        when (resolveLoginMode()) {
            TRANSACTIONAL -> LoginEventConfig(
                loginMode = TRANSACTIONAL,
                loginTopic = REAUTH_FINISH,
                eventType =
                if (success) LOGIN_REAUTH_SUCCESS
                else LOGIN_REAUTH_CANCELLED
            )

            SCOPED -> LoginEventConfig(
                loginMode = SCOPED,
                loginTopic = LOGIN_SCOPED_FINISH,
                eventType =
                if (success) LOGIN_SCOPED_SUCCESS
                else LOGIN_SCOPED_CANCELLED
            )

            LOGIN -> LoginEventConfig(
                loginMode = LOGIN,
                loginTopic = LOGIN_FINISH,
                eventType =
                if (success) LOGIN_SUCCESS
                else LOGIN_CANCELLED
            )
        }

    private companion object {
        const val SCOPE_PREFIX_SCP = "scp"

        const val REAUTH_FINISH = "transactional_finish"
        const val LOGIN_FINISH = "login_finish"
        const val LOGIN_SCOPED_FINISH = "scoped_finish"

        const val LOGIN_REAUTH_SUCCESS = "transactional_success"
        const val LOGIN_REAUTH_CANCELLED = "transactional_cancelled"

        const val LOGIN_SCOPED_SUCCESS = "scoped_auth_success"
        const val LOGIN_SCOPED_CANCELLED = "scoped_auth_cancelled"

        const val LOGIN_SUCCESS = "login_success"
        const val LOGIN_CANCELLED = "login_cancelled"
    }
}
