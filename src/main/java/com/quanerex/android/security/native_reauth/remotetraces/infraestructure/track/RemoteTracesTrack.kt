package com.quanerex.android.security.native_reauth.remotetraces.infraestructure.track

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Tracks the remote-traces blocker shown when the operation is blocked: its view and its cancel,
 * with the reauth id, the operation and the reauth type ("native" or "server_side").
 */
data class RemoteTracesTrack(
    val reauthId: String?,
    val operationId: String,
    val reauthType: String,
) {

    fun trackView() {
        MeliDataTracker.trackView(PATH_VIEW)
            .withData("reauth_mods_id", reauthId)
            .withData("operation_id", operationId)
            .withData("reauth_type", reauthType)
            .withData("blocker_type", BLOCKER_TYPE)
            .send()
    }

    fun trackCancel(reason: String) {
        MeliDataTracker.trackEvent(PATH_CANCEL)
            .withData("reauth_mods_id", reauthId)
            .withData("operation_id", operationId)
            .withData("reauth_type", reauthType)
            .withData("blocker_type", BLOCKER_TYPE)
            .withData("reason", reason)
            .send()
    }

    private companion object {
        const val PATH_VIEW = "/reauth/blocker"
        const val PATH_CANCEL = "/reauth/blocker/cancel"
        const val BLOCKER_TYPE = "remote_traces"
    }
}
