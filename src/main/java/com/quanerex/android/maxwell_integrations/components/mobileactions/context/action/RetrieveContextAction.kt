/*
 * Returns the stored context once and empties storage in the same call, so a later call finds
 * nothing until context is stored again. Reading and clearing go through lambdas that default to
 * ContextStorage. An exception in either lambda, or in the mapping, is caught by runCatching and
 * comes back as a failed Result instead of being thrown.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.context.action

import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.MaxwellContextResponse
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.storage.ContextStorage
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.storage.StoredContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Returns the stored context and clears the storage.
 *
 * If no context is stored (e.g. the FF "is_ignore_storage_data" was active and
 * bypassed storage writes), returns an empty MaxwellContextResponse.
 */
class RetrieveContextAction(
    private val storageRetriever: () -> StoredContext? = { ContextStorage.retrieve() },
    private val storageClearer: () -> Unit = { ContextStorage.clear() }
) : Action<MaxwellContextResponse> {

    override suspend fun execute(client: ActionClient): Result<MaxwellContextResponse> =
        runCatching {
            val stored = storageRetriever()
            // Clearing comes before the null check, so storage is emptied whether or not anything
            // was found.
            storageClearer()

            if (stored == null) {
                // No context available (FF may have bypassed storage)
                Log.w(TAG, "Retrieve: no context in storage (was capture called? is_ignore_storage_data FF may have bypassed storage)")
                return@runCatching MaxwellContextResponse(
                    base64 = null,
                )
            }

            val s = stored.screenshot
            // This label is used only in the debug log below.
            val type = if (s.filename != null) "file(${s.filename})" else "screenshot(${s.sizeKB}KB)"
            Log.d(TAG, "Context retrieved: type=$type, screenPath=${stored.screenPath}, from=${stored.source}, capturedAt=${stored.capturedAt}")
            // The screenshot payload fills exactly one field: with filename "a.pdf" it goes to
            // file and base64 is null, and with no filename it goes to base64. Empty strings, such
            // as a url of "", become null.
            MaxwellContextResponse(
                base64 = if (s.filename == null) s.base64 else null,
                file = if (s.filename != null) s.base64 else null,
                filename = s.filename,
                screenPath = stored.screenPath.ifEmpty { null },
                url = stored.url.ifEmpty { null },
                title = stored.title.ifEmpty { null },
                source = stored.source.ifEmpty { null },
            )
        }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    companion object {
        private const val TAG = "RetrieveContextAction"
    }
}
