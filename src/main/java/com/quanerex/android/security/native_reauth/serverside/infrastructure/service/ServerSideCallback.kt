package com.quanerex.android.security.native_reauth.serverside.infrastructure.service

import android.content.Context
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.serverside.track.ReauthAttestationTracker

/**
 * Gives the headers a server-side reauth request carries for an operation.
 */
interface ServerSideCallback {
    suspend fun getHeadersMap(
        context: Context,
        tracker: ReauthAttestationTracker,
        information: OperationInformation
    ): Map<String, String>
}
