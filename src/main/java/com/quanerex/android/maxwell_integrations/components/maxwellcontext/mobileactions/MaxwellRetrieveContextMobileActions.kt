package com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions

import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model.MaxwellContextResponse
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage.ContextStorage
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Mobile Action to retrieve the complete Maxwell Context.
 *
 * This action reads the stored context from memory, clears the storage and returns it.
 * Context older than 10 seconds is discarded.
 */
class MaxwellRetrieveContextMobileActions : Action {

    companion object {
        private const val TAG = "MaxwellRetrieveContextMobileActions"
    }

    /**
     * Retrieval is single-use: storage is emptied on every call, whether or not a context was
     * found.
     */
    override suspend fun execute(client: ActionClient): Result<MaxwellContextResponse> {
        return try {
            // Retrieve stored context from memory and clear storage
            val storedContext = ContextStorage.screenshotContext

            // Check if context exists and is not expired
            val context = storedContext.get()?.takeIf { stored ->
                val now = System.currentTimeMillis()
                // Exactly 10,000 ms of age already counts as expired.
                val expired = now - stored.capturedAt >= 10_000L
                if (expired) storedContext.set(null)
                !expired
            }

            // Cleared unconditionally, so the same screenshot is never returned twice.
            storedContext.set(null)

            // Build response with screenshot data
            val response = if (context != null) {
                Log.d(TAG, "Context retrieved successfully from memory (captured at ${context.capturedAt})")
                val data = context.screenshotData
                val format = data.format
                val base64 = data.base64
                // The Base64 goes into exactly one field: the formatted slot when a format is set,
                // otherwise the plain slot.
                val formattedBase64 = if (format != null) base64 else null
                val plainBase64 = if (format == null) base64 else null
                MaxwellContextResponse(plainBase64, formattedBase64, format)
            } else {
                Log.w(TAG, "No context found in memory. Capture context first using MaxwellCaptureContextMobileActions.")
                // Returned when nothing was stored or the stored context had expired.
                MaxwellContextResponse(null)
            }

            Result.success(response)

        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
