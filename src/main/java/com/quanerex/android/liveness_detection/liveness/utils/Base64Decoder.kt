/*
 * Turns a Base64 string into bytes with the platform decoder. Null input raises Won00Exception
 * with code 0, and so does a decode failure. A failure is first reported to the selfie event
 * tracker together with the current SelfieTrackHolder info.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import android.util.Base64
import com.quanerex.android.liveness_detection.selfie.shared.domain.SelfieTrackHolder
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won00Exception
import com.quanerex.android.liveness_detection.selfie.shared.infrastructure.tracker.provider.LDSelfieEventTracker

object Base64Decoder {
    private val eventTracker = LDSelfieEventTracker()

    @Suppress("TooGenericExceptionCaught")
    fun decodeBase64(base64String: String?): ByteArray {
        if (base64String == null) {
            throw Won00Exception("base64String is null", 0)
        }

        return try {
            Base64.decode(base64String, Base64.DEFAULT)
        } catch (e: Exception) {
            // The error_cause and error_type keys are added on top of the holder's info map, so
            // they override any keys of the same name.
            eventTracker.track(
                LDSelfieEventTracker.EventPath.WONDER_GENERIC_ERROR,
                SelfieTrackHolder.info!!.toMap() +
                    mapOf(
                        "error_cause" to
                            "Error decoding base64 string $base64String cause:${e.cause}",
                        "error_type" to e.message
                    )
            )
            throw Won00Exception(e.message.toString(), 0)
        }
    }
}
