/*
 * Captures the current Activity's screen, Base64-encodes it and pairs it with screen metadata,
 * then starts a background sync deeplink. execute checks that the client context is an Activity
 * and hands off to captureScreenshot. That method runs the optimizer, then the encoder, then the
 * flag check, and then takes one of two branches. With the flag on it builds a SyncPayload for the
 * deeplink; with it off it hands a StoredContext to contextStorer and sends no payload.
 * dispatchSync converts any payload into Bundle args and launches the deeplink on a shared
 * companion scope. Every step is a constructor lambda, so each one can be replaced.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.context.action

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.CaptureContextResult
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.ScreenshotData
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.SyncPayload
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.storage.ScreenshotOptimizer
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.storage.StoredContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.executeDeeplink
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Tag shared by every log line in this file.
 */
private const val TAG = "CaptureContextAction"

/**
 * Captures the current screen's screenshot and data for AI context.
 *
 * The screenshot is captured through [ScreenshotOptimizer] and encoded with [base64Encoder].
 * When feature flag [FEATURE_FLAG] is enabled, the screenshot is passed directly to the
 * sync deeplink via [SyncPayload] and [contextStorer] is bypassed.
 */
class CaptureContextAction(
    private val from: String? = null,
    private val pattern: String? = null,
    private val origin: String? = null,
    private val ttlMs: Long = 10_000L,
    private val screenshotOptimizer: ScreenshotOptimizer = ScreenshotOptimizer(),
    private val contextStorer: (StoredContext) -> Unit = { ContextStorage.store(it) },
    private val base64Encoder: (ByteArray) -> String = {
        android.util.Base64.encodeToString(it, android.util.Base64.NO_WRAP)
    },
    private val screenPathExtractor: (Activity) -> String = { activity ->
        (activity as? FragmentActivity)?.let { ScreenNameUtils.getIndexOfActivity(it) } ?: "unknown"
    },
    private val classNameExtractor: (Activity) -> String = { activity ->
        activity.javaClass.name
    },
    private val packageNameExtractor: (Activity) -> String = { activity ->
        activity.javaClass.`package`?.name ?: "unknown"
    },
    private val syncDispatcher: suspend (ActionClient, SyncPayload?) -> Unit = { client, payload ->
        dispatchSync(client, payload)
    },
    private val ignoreStorageChecker: suspend () -> Boolean = {
        FeatureFlagChecker.isAsyncFeatureEnabled(FEATURE_FLAG, false)
    },
) : Action<CaptureContextResult> {

    /**
     * Deeplink constructor.
     * Extracts `from`, `pattern` and `origin` from the `args` Bundle.
     */
    constructor(
        deeplink: Uri,
        args: Bundle?,
    ) : this(
        from = args?.getString("from"),
        pattern = args?.getString("pattern"),
        origin = args?.getString("origin"),
    )

    // A context that is not an Activity still yields a successful Result holding success = false,
    // while exceptions thrown later by the encoder, storer or dispatcher become a failed Result.
    override suspend fun execute(client: ActionClient): Result<CaptureContextResult> = runCatching {
        val activity = client.context as? Activity
        if (activity == null) {
            Log.w(TAG, "Context is not an Activity, cannot capture screenshot")
            // return@runCatching leaves only the lambda, so captureScreenshot is skipped.
            return@runCatching CaptureContextResult(success = false, data = null, error = "Context is not an Activity")
        }
        captureScreenshot(activity, client)
    }

    // Always reports the default loading type, whatever the arguments.
    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.DEFAULT
    }

    // The steps run in this order: capture, encode, resolve defaults, read the flag, store or
    // build the payload, then dispatch. When capture fails, nothing is stored or synced.
    private suspend fun captureScreenshot(activity: Activity, client: ActionClient): CaptureContextResult {
        val result = screenshotOptimizer.capture(activity)
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.e(TAG, "Failed to capture screenshot", error)
            return CaptureContextResult(
                success = false,
                data = null,
                error = error.message ?: "Unknown error",
            )
        }

        // Cannot throw here, because the failure case returned above.
        val captured = result.getOrThrow()
        Log.d(
            TAG,
            "Screenshot captured for LLM: ${captured.width}x${captured.height}, " +
                "${captured.sizeKb}KB (${captured.estimatedBase64Kb}KB after Base64)",
        )

        // The default encoder uses NO_WRAP, so the Base64 text has no line breaks.
        val base64String = base64Encoder(captured.bytes)
        val screenshotData = ScreenshotData(
            base64 = base64String,
            width = captured.width,
            height = captured.height,
            sizeKB = captured.sizeKb,
            estimatedBase64SizeKB = captured.estimatedBase64Kb,
            compressionRatio = captured.compressionRatio,
        )
        // Null and empty both fall back, so a pattern of "" becomes "unknown" while "grid" stays
        // "grid". Origin falls back to "fab" in the same way.
        val effectivePattern = pattern.orEmpty().ifEmpty { "unknown" }
        val effectiveOrigin = origin.orEmpty().ifEmpty { "fab" }

        // The checker is awaited on every capture, so a flag change takes effect on the next
        // execute. The default reads FEATURE_FLAG with false as its fallback.
        val ignoreStorage = ignoreStorageChecker()
        Log.d(TAG, "FF ${FEATURE_FLAG}=$ignoreStorage")

        // Only this branch produces a non-null payload, and that payload carries the screenshot
        // bytes themselves to the sync step.
        val payload = if (ignoreStorage) {
            SyncPayload(
                base64 = screenshotData.base64,
                width = screenshotData.width,
                height = screenshotData.height,
                sizeKb = screenshotData.sizeKB,
                estimatedBase64Kb = screenshotData.estimatedBase64SizeKB,
                compressionRatio = screenshotData.compressionRatio,
                screenPath = screenPathExtractor(activity),
                pattern = effectivePattern,
                origin = effectiveOrigin,
            ).also {
                Log.d(TAG, "Ignore-storage path: passing screenshot directly to sync via payload")
            }
        } else {
            // Activity class, package name and from are recorded only on this path, together with
            // ttlMs, which defaults to 10000.
            contextStorer(
                StoredContext(
                    data = screenshotData,
                    screenPath = screenPathExtractor(activity),
                    pattern = effectivePattern,
                    origin = effectiveOrigin,
                    activityClass = classNameExtractor(activity),
                    activityPackage = packageNameExtractor(activity),
                    from = from ?: "unknown",
                    ttlMs = ttlMs,
                ),
            )
            Log.d(TAG, "Context stored in memory successfully")
            // A null payload makes dispatchSync launch the deeplink with null args.
            null
        }

        // The sync is dispatched on both branches. The default dispatcher returns as soon as it
        // has launched the work.
        syncDispatcher(client, payload)
        return CaptureContextResult(success = true, data = screenshotData, error = null)
    }

    companion object {
        /**
         * Key that the default ignoreStorageChecker passes to FeatureFlagChecker.
         */
        const val FEATURE_FLAG = "is_ignore_storage_data"

        /**
         * One scope is shared by every instance and is never cancelled. SupervisorJob keeps one
         * failed sync from cancelling later ones, and the work runs on Dispatchers.Default.
         */
        private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        private suspend fun dispatchSync(client: ActionClient, payload: SyncPayload?) {
            // The launched coroutine and its new ActionClient keep only the application context,
            // not the Activity.
            val context = client.context.applicationContext
            // The Bundle keys mirror the SyncPayload fields one to one, and the int fields go in
            // with putInt.
            val args = payload?.let {
                Bundle().apply {
                    putString("screenshot_base64", it.base64)
                    putInt("screenshot_width", it.width)
                    putInt("screenshot_height", it.height)
                    putInt("screenshot_size_kb", it.sizeKb)
                    putInt("screenshot_estimated_base64_kb", it.estimatedBase64Kb)
                    putInt("screenshot_compression_ratio", it.compressionRatio)
                    putString("screen_path", it.screenPath)
                    putString("pattern", it.pattern)
                    putString("origin", it.origin)
                }
            }
            // Fire-and-forget: the sync runs in the background and does not block the capture result
            backgroundScope.launch {
                // A failing deeplink is only logged as a warning, because the capture result has
                // already been returned and cannot report it.
                val syncResult = runCatching {
                    executeDeeplink(
                        executor = ActionExecutor.DEFAULT,
                        client = ActionClient(context, false),
                        uri = "mercadopago://maxwell-context/sync",
                        args = args,
                    )
                }
                syncResult.onFailure { error ->
                    Log.w(TAG, "Sync dispatch failed after capture: ${error.message}")
                }
            }
        }
    }
}
