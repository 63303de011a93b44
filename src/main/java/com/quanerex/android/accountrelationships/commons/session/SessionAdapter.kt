/*
 * Converts a create-session response into a SessionData object whose concrete type is chosen by
 * the response's version field. Version 1 becomes ARSessionV1 and needs its token and session
 * fields present, while version 2 becomes ARSessionV2 with every field copied as-is.
 */
package com.quanerex.android.accountrelationships.commons.session

import com.quanerex.android.accountrelationships.commons.utils.arError
import com.quanerex.android.accountrelationships.commons.data.model.ARCreateSessionResponse
import com.quanerex.android.accountrelationships.commons.exception.ARException
import com.quanerex.android.accountrelationships.commons.session.data.ARSessionV1
import com.quanerex.android.accountrelationships.commons.session.data.ARSessionV2
import com.quanerex.android.accountrelationships.commons.session.data.SessionData
import com.quanerex.android.accountrelationships.commons.session.data.UASDSessionVersion

object SessionAdapter {

    @Throws(ARException::class)
    fun toSessionData(response: ARCreateSessionResponse): SessionData {
        // A response without a version is treated as V1, so it must also carry the V1 required
        // fields.
        val version = response.version ?: UASDSessionVersion.V1

        return when (version) {
            UASDSessionVersion.V1 -> {
                // Only V1 enforces required fields: a missing appAccessToken or session raises an
                // ARException via arError.
                val appAccessToken = response.appAccessToken
                    ?: throw arError("ARSessionAdapter: appAccessToken is required for V1 session")
                val session = response.session
                    ?: throw arError("ARSessionAdapter: session data is required for V1 session")

                // The response's deviceSeed is stored under the name deviceId for V1 sessions.
                ARSessionV1(
                    appAccessToken = appAccessToken,
                    session = session,
                    user = response.user,
                    deviceId = response.deviceSeed
                )
            }

            UASDSessionVersion.V2 -> {
                // No field is checked here, so null values from the response reach ARSessionV2
                // unchanged and any validation happens later.
                ARSessionV2(
                    user = response.user,
                    detachedId = response.detachedId,
                    accessToken = response.accessToken,
                    deviceProfile = response.deviceProfile,
                    relatedApplications = response.relatedApplications,
                    scopes = response.scopes,
                    deviceSeed = response.deviceSeed,
                    application = response.application,
                    nonce = response.nonce
                )
            }
        }
    }
}
