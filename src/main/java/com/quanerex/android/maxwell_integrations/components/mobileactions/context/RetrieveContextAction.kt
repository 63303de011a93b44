/*
 * Hands back the context saved by CaptureContextAction and empties the store, so with the default
 * lambdas each stored capture is returned at most once. execute calls storageRetriever, then
 * storageClearer. It maps the stored screenshot's Base64 data and format into a
 * MaxwellContextResponse, or into an empty response when nothing was stored. Both store calls are
 * constructor lambdas that default to Stores.stores.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.context

import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.MaxwellContextResponse
import com.quanerex.android.maxwell_integrations.components.mobileactions.infra.StoredContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class RetrieveContextAction(
    private val storageRetriever: () -> StoredContext? = {
        Stores.stores.getContext()
    },
    private val storageClearer: () -> Unit = {
        Stores.stores.clear()
    }
) : Action<MaxwellContextResponse> {

    override suspend fun execute(client: ActionClient): Result<MaxwellContextResponse> = runCatching {
        val storedContext = storageRetriever()
        // Clearing runs on every call, even when nothing was found, and before the response is
        // built. A throw from either lambda makes the whole call a failed Result.
        storageClearer()

        if (storedContext != null) {
            Log.d(
                LOG_TAG,
                "Context retrieved successfully from memory (captured at ${storedContext.timestamp})"
            )

            val screenshot = storedContext.screenshot
            val imageBase64 = screenshot.base64
            val format = screenshot.format

            // The format goes to the second slot when an image is present, otherwise to the first
            MaxwellContextResponse(
                if (imageBase64 != null) null else format,
                if (imageBase64 != null) format else null,
                imageBase64
            )
        } else {
            Log.w(LOG_TAG, "No context found in memory. Capture context first using CaptureContextAction.")

            // A missing context is still a successful Result, only with a response built from
            // null.
            MaxwellContextResponse(null)
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    companion object {
        private const val LOG_TAG = "RetrieveContextAction"
    }
}
