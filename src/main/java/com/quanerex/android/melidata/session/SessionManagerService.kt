/*
 * Contract for session-id sources; one of its methods can generate a session.
 */
package com.quanerex.android.melidata.session

internal interface SessionManagerService {
    fun gerSessionId(generateSession: Boolean): String?
    fun getSessionId(): String?
}
