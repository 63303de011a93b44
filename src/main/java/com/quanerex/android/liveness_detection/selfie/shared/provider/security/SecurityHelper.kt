/*
 * Gathers device data: one method serializes a device profile to JSON, the other turns a
 * callback-based attestation request into a suspending call.
 */
package com.quanerex.android.liveness_detection.selfie.shared.provider.security

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl
import kotlinx.coroutines.suspendCancellableCoroutine

object SecurityHelper {

    fun getDeviceProfileJson(context: Context): String {
        val session = MobileDeviceProfileSession(context)
        // Field names are written in snake case, so a field named deviceModel appears as
        // device_model.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        return gson.toJson(session)
    }

    suspend fun verifyPlayIntegrity(
        context: Context,
        input: String,
    ): Any? {
        // Suspends until AttestationCallback, given the continuation, resumes it; the value it
        // resumes with is returned.
        return suspendCancellableCoroutine { continuation ->
            AttestationServiceImpl.instance
                .retrieveAttestationSignatureAsync(
                    context,
                    input,
                    AttestationCallback(continuation)
                )
        }
    }
}
