/*
 * Stores a screenshot passed in as action arguments in the shared ContextStorage holder. Arguments
 * arrive either as a ready map or as a Bundle flattened by toMap. execute reads the base64 payload
 * and its metadata, wraps them in a ScreenshotContext, and reports through its Result whether
 * anything was stored.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model.ScreenshotData
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage.ContextStorage
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.storage.ScreenshotContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class MaxwellStoreContextMobileAction(
    private val manualArgs: Map<String, Any?>? = null
) : Action<Any> {

    constructor(deeplink: Uri, args: Bundle?) : this(args?.toMap())

    /**
     * Any exception thrown while building or storing the context becomes a failed Result instead
     * of propagating. On success the Result carries the Boolean.
     */
    override suspend fun execute(client: ActionClient): Result<Any> = runCatching {
        val args = manualArgs ?: emptyMap()

        // The screenshot is only stored when a non-empty base64 payload is present
        val hasValidScreenshot = (args["base64"] as? String)?.isNotEmpty() == true
        if (hasValidScreenshot) {
            val base64 = args["base64"] as? String ?: ""
            // Any Number type is accepted and truncated by toInt, so 1080.9 becomes 1080. A
            // missing or non-numeric value becomes 0.
            val imageWidth = (args["width"] as? Number)?.toInt() ?: 0
            val imageHeight = (args["height"] as? Number)?.toInt() ?: 0
            val imageSizeKb = (args["size_kb"] as? Number)?.toInt() ?: 0
            val compressionRatio = (args["compression_ratio"] as? Number)?.toInt() ?: 0

            // compressedSizeKb is the base64 character count divided by 1024 with integer
            // division. A 5000-character payload gives 4, and one under 1024 characters gives 0.
            ContextStorage.holder.set(
                ScreenshotContext(
                    data = ScreenshotData(
                        base64 = base64,
                        width = imageWidth,
                        height = imageHeight,
                        sizeKb = imageSizeKb,
                        compressedSizeKb = base64.length / 1024,
                        compressionRatio = compressionRatio,
                        filename = args["filename"] as? String,
                        mimeType = args["mime_type"] as? String
                    )
                )
            )
        }
        hasValidScreenshot
    }

    override suspend fun getLoadingType(): Action.LoadingType =
        Action.LoadingType.Default

    companion object {
        /**
         * The four numeric keys are always written and default to 0 when absent. base64, filename
         * and mime_type are added only when present, so a Bundle without base64 makes execute
         * return false.
         */
        private fun Bundle.toMap(): Map<String, Any> = buildMap {
            getString("base64")?.let { put("base64", it) }
            put("width", getInt("width", 0))
            put("height", getInt("height", 0))
            put("size_kb", getInt("size_kb", 0))
            put("compression_ratio", getInt("compression_ratio", 0))
            getString("filename")?.let { put("filename", it) }
            getString("mime_type")?.let { put("mime_type", it) }
        }
    }
}
