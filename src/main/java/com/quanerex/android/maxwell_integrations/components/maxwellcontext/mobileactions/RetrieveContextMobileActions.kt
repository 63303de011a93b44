/*
 * Hands back the screenshot Base64 that the capture action stored, but only when a remote feature
 * flag is on and the capture is still fresh. With the flag off, storage is left untouched and a
 * null screenshot is returned. With the flag on, each read clears storage. A capture is therefore
 * handed out at most once, and stale captures are thrown away, not kept.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions

import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model.MaxwellContextResponse
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage.ContextStorage
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage.StoredContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Action for retrieving captured context data from memory
 * Returns the previously captured Base64 screenshot
 *
 * ================================== *
 *
 * Acción para devolver el base64 de contexto capturado
 */
class RetrieveContextMobileActions : Action<MaxwellContextResponse> {

    override suspend fun execute(client: ActionClient): Result<MaxwellContextResponse> = runCatching {
        // The flag is checked on every execute call, so switching it takes effect on the next
        // retrieval.
        val isVisionContentEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            FEATURE_FLAG,
            false
        )
        val result = if (!isVisionContentEnabled) {
                Log.debug("$TAG: Vision content feature is disabled - return null")
                MaxwellContextResponse(screenshot = null)
        } else {
            // The cast allows null, but a stored value of another type would throw
            // ClassCastException, which runCatching turns into a failed Result.
            val storedContext = ContextStorage.reference.get() as StoredContext?
            val contextAge = storedContext?.let {
                // Age is measured from the StoredContext timestamp; with nothing stored it
                // defaults to 0, and the null check below still rejects it.
                System.currentTimeMillis() - it.timestamp
            } ?: 0L

            ContextStorage.reference.set(null) // Clear immediately after reading, whether or not the context is still valid
                                               // Limpieza inmediata tras la lectura, sea o no válido el contexto

            if (storedContext != null && contextAge < CONTEXT_FRESHNESS_TTL_MS) {
                // Freshness is a strict comparison against CONTEXT_FRESHNESS_TTL_MS. For example,
                // a capture 9,999 ms old is returned, but one 10,000 ms old is dropped.
                Log.debug("$TAG: Returning screenshot, captured ${contextAge}ms ago")
                MaxwellContextResponse(screenshot = storedContext.screenshotData.base64)
            } else {
                // Covers both cases: nothing was captured, or the capture had expired; storage has
                // already been cleared either way.
                Log.infoMessage(TAG, "No valid captured context available")
                MaxwellContextResponse(screenshot = null)
            }
        }

        // The chosen response becomes the value of runCatching, so only thrown exceptions yield a
        // failed Result.
        result
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    companion object {
        private const val TAG = "RetrieveContextMobileActions"
        /**
         * Maximum age, in milliseconds, that a stored capture may reach and still be returned.
         */
        private const val CONTEXT_FRESHNESS_TTL_MS = 10_000L
        /**
         * Remote flag key that gates whether any screenshot is returned.
         */
        private const val FEATURE_FLAG = "is_maxwell_fab_retrieve_context_enabled"
    }
}
