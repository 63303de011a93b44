/*
 * Sends an analytics event when the attestation call ends. It carries the operation id, status,
 * message, current time and the time elapsed since a stored start time. Unlike AttestationTimer,
 * its key and timestamp are recomputed from storage on every read.
 */
package com.quanerex.android.security.native_reauth.serverside.track

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.native_reauth.serverside.infrastructure.source.ServerSideSource
import java.util.Calendar

class ReauthAttestationTracker(private val timeStorage: ServerSideSource, private val meliDataTracker: MeliDataTracker) {

    /**
     * Recomputed on each access; with no cached long the timestamp is the current time, so two
     * reads can give different keys.
     */
    val trackingKey: String
        get() = "${AuthenticationInstance.userId}-${getTimestamp()}"

    constructor(): this(ServerSideSource, MeliDataTracker.INSTANCE)

    fun getTimestamp(): Long = timeStorage.cachedLong ?: Calendar.getInstance().timeInMillis

    fun trackAttestationEnd(status: String, operationId: String, errorMessage: String?) {
        // A cached string id takes precedence over the computed key.
        val reauthModsId = timeStorage.cachedString ?: trackingKey
        val realTime = Calendar.getInstance().timeInMillis
        // With a cached start of 1000 and a current time of 1250, elapsed is 250; with no cached
        // value both times come from the clock, so elapsed is close to zero.
        val elapsedTime = realTime - getTimestamp()

        MeliDataTracker.trackApp("/reauth/call_attestation/end")
            .withData("operation_id", operationId)
            .also { builder ->
                builder.withData("reauth_mods_id", reauthModsId)
                builder.withData("attestation_status", status)
                // The message may be null, for example when the status reports no error.
                builder.withData("attestation_message", errorMessage)
                builder.withData("time_now_millis", realTime)
                builder.withData("elapsed_time", elapsedTime)

                // Sent only after all fields are added, so the event goes out complete.
                builder.send()
            }
    }

}
