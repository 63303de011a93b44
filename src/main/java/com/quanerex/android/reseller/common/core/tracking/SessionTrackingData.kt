/*
 * Builds tracking data maps that always contain the session id given at construction.
 */
package com.quanerex.android.reseller.common.core.tracking

open class SessionTrackingData(private val sessionId: String?) {

    fun withSessionData(
        initialData: HashMap<String, Any?>? = null
    ): HashMap<String, Any?> {
        val data = HashMap<String, Any?>()
        data["session_id"] = sessionId
        // Entries from initialData are copied after session_id is set, so a "session_id" key in
        // initialData overrides the constructor value. Each call returns a new map.
        if (!initialData.isNullOrEmpty())
            data.putAll(initialData)
        return data
    }

    companion object
}
