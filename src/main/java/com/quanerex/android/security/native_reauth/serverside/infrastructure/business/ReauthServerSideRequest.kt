package com.quanerex.android.security.native_reauth.serverside.infrastructure.business

import android.content.Context
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.serverside.infrastructure.service.HeadersService
import com.quanerex.android.security.native_reauth.serverside.infrastructure.service.ServerSideCallback
import com.quanerex.android.security.native_reauth.serverside.track.ReauthAttestationTracker

/**
 * The reauth context an integrator sends with its own request to the backend, so that the backend
 * can decide on a server-side reauth: the headers of the operation (the attestation token).
 */
class ReauthServerSideRequest internal constructor(
    private val callback: ServerSideCallback,
    private val trackerFactory: () -> ReauthAttestationTracker
) {
    constructor() : this(HeadersService(), { ReauthAttestationTracker() })

    suspend fun request(context: Context, information: OperationInformation): Map<String, Any> =
        callback.getHeadersMap(context, trackerFactory(), information)
}
