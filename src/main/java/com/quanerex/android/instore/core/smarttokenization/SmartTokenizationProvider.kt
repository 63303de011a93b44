/*
 * Supplies a smart tokenization engine, keeping one cached instance that is rebuilt whenever the
 * session id or access token changes. Each call reads the current session id and access token and
 * compares them with the values stored at the last build. It then either returns the cached engine
 * or builds a new one and stores it with those inputs.
 */
package com.quanerex.android.instore.core.smarttokenization

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine

class SmartTokenizationProvider(
    private val context: Context
) : SmartTokenizationContract {

    private var cachedTokenization: SmartTokenizationEngine? = null
    private var cachedSessionId: String? = null
    private var cachedAccessToken: String? = null

    /**
     * Returns the cached engine while session and access token are unchanged, otherwise builds a new one.
     */
    override fun getSmartTokenization(): SmartTokenizationEngine {
        // The cast throws if the session repository is not a SessionRepositoryImpl.
        val sessionRepo = SessionManagerUtil.getInstance().sessionRepository as SessionRepositoryImpl
        val sessionId = sessionRepo.orCreateSession.sessionId
        val accessToken = AuthenticationFacade.getAccessToken() ?: ""

        var cached = cachedTokenization

        if (cached != null) {
            // Elvis binds tighter than &&, so reuse needs equal session ids, a non-empty token and
            // equal tokens. With no token, read as "", every call rebuilds.
            val sameSession = cachedSessionId?.equals(sessionId) ?: false && accessToken.isNotEmpty() && cachedAccessToken?.equals(accessToken) ?: false
            cached = cached.takeIf { sameSession }

            if (cached != null) {
                return cached
            }
        }

        val newEngine = SmartTokenizationEngine.EngineBuilder(
            context,
            sessionId,
            "instore_buyerqr",
            "YOUR_API_KEY",
            "QRC",
            null,
            "YOUR_APP_ID")
            .build()

        cachedAccessToken = accessToken
        cachedSessionId = sessionId
        cachedTokenization = newEngine

        return newEngine
    }
}
