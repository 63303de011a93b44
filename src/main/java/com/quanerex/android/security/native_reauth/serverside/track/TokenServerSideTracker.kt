/*
 * Builds a session key from the signed-in user id and a context start time, which comes from
 * ServerSideSource or, when that is null, from the clock.
 */
package com.quanerex.android.security.native_reauth.serverside.track

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.native_reauth.serverside.infrastructure.source.ServerSideSource
import java.util.Calendar

class TokenServerSideTracker internal constructor(
    private val timeStorage: ServerSideSource = ServerSideSource,
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) {

    /**
     * Lazy, so the first read fixes the value and every later getSessionKey call reuses it.
     */
    val contextTimeStart: Long by lazy { timeStorage.contextTimeStart ?: nowMillis() }

    private var startTimeMillis = nowMillis()

    fun getSessionKey(): String {
        return AuthenticationFacade.getUserId() + "-$contextTimeStart"
    }

    companion object {
        private fun nowMillis() = Calendar.getInstance().timeInMillis
    }
}
