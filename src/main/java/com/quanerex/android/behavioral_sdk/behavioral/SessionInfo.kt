package com.quanerex.android.behavioral_sdk.behavioral

import com.quanerex.android.authentication.AuthSession

/**
 * The session facts the behavioral SDK sends with its events, as cached by [SessionInfo2]: whether
 * a user is signed in and the device profile of the session.
 */
object SessionInfo {

    @JvmStatic
    fun isLoggedIn(): Boolean? = SessionInfo2.isLoggedIn()

    @JvmStatic
    fun getDeviceProfileId(): String? = SessionInfo2.getDeviceProfileId()

    /** The device profile id already cached, without asking the session again. */
    val resCachedProfileId: String?
        get() = SessionInfo2.cachedProfileId

    /** Identifier of the signed-in session; null with no session. */
    @JvmStatic
    fun getSessionId(): String? = AuthSession.getSessionId()
}
