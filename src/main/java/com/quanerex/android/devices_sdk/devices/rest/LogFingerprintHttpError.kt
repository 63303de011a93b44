/*
 * Logs fingerprint HTTP responses whose status code falls outside 100 to 299.
 */
package com.quanerex.android.devices_sdk.devices.rest

internal class LogFingerprintHttpError(
    private val fingerprintService: FingerprintService,
    private val section: String
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        // For example, 204 is skipped while 302 and 500 are logged. A null message prints as
        // "null".
        if (code < 100 || code >= 300) {
            val tag = "sendFingerprint for section $section"
            val messageLog = "http error: $code - $message"
            fingerprintService.logError(tag, messageLog)
        }
    }
}
