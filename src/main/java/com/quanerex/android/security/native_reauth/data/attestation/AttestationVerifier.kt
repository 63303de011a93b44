/*
 * Gates a Play Integrity attestation request behind a per-operation feature flag, sends a start
 * tracking event, then suspends until the attestation callback resumes the coroutine.
 * verifyAttestation is the only entry point, and it hands the callback this verifier, the
 * operation id and the continuation.
 */
package com.quanerex.android.security.native_reauth.data.attestation

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl
import com.quanerex.android.security.native_reauth.serverside.infrastructure.source.ServerSideSource
import com.quanerex.android.security.native_reauth.serverside.track.ReauthAttestationTracker
import java.util.Calendar
import kotlin.coroutines.suspendCoroutine

internal class AttestationVerifier(
    @JvmField val reauthTrack: ReauthAttestationTracker = ReauthAttestationTracker(),
    private val attestationFeatureFlag: AttestationFeatureFlag = AttestationFeatureFlag(),
) {

    suspend fun verifyAttestation(context: Context, operationId: String): String? {

        // When the flag is off, this returns a fixed marker string rather than null, and no
        // tracking or attestation call happens.
        if (!attestationFeatureFlag.isAttestationEnabled(operationId)) return ATTESTATION_FLAG_DISABLED

        // The cached server-side string takes precedence; the tracker's own key is used only when
        // that cache is null.
        val remoteTracesKey: String = ServerSideSource.cachedString ?: reauthTrack.trackingKey
        val trackBuilder: TrackBuilder = MeliDataTracker.trackApp("/reauth/call_attestation/start")
            .withData("operation_id", operationId)
        trackBuilder.withData("reauth_mods_id", remoteTracesKey)
        trackBuilder.withData("time_now_millis", Calendar.getInstance().timeInMillis)
        trackBuilder.send()

        // The result is whatever AttestationLoggingCallback resumes the continuation with. For
        // operation "abc", the request hash is "reauth/abc".
        return suspendCoroutine { cont ->
            AttestationServiceImpl.retrieveAttestationSignature(
                context,
                REQUEST_HASH_PREFFIX + operationId,
                AttestationLoggingCallback(this, operationId, cont)
            )
        }
    }

    companion object {
        private const val REQUEST_HASH_PREFFIX: String = "reauth/"

        private const val ATTESTATION_FLAG_DISABLED: String = "ATTESTATION_FLAG_DISABLED"
    }
}
