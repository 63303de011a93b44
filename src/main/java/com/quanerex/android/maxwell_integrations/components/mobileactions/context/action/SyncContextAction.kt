/*
 * Sends one context snapshot to the backend and reports the outcome as a SyncResult. execute gates
 * on the sync flag first, then on the auth rule, then picks the context source, adds the session
 * id from the client's Context and hands the body to apiCaller. Each outside dependency is a
 * constructor lambda with a default, so other implementations can be passed in without touching
 * the logic. The secondary constructor only fills the body params, and the companion holds one
 * lazily built API service shared by every instance.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.context.action

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.api.ContextApi
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.FabContextBody
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.ScreenshotData
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.SyncResult
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.storage.StoredContext
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlin.Lazy

/**
 * Syncs the in-app context (last screenshot, screen path, pattern and origin) to the Maxwell backend.
 *
 * Two sources for the context:
 *
 * 1. Params: when `screenshot_base64` is passed, plus optionally `screen_path`, `pattern`, `origin`,
 *    `screenshot_width`, `screenshot_height`, `screenshot_size_kb`, `screenshot_estimated_base64_kb`,
 *    `screenshot_compression_ratio`, the action sends them directly to the backend, never touching storage.
 *
 * 2. Storage: if the screenshot params are absent, the context kept in storage is used, if present.
 *
 * The sync is skipped when the sync feature flag is off, or when the user is not authenticated and
 * the not-authenticated support flag is off.
 */
class SyncContextAction(
    private val storageReader: () -> StoredContext? = { FabContextStorage.read() },
    private val isAuthenticatedChecker: suspend () -> Boolean = { AuthenticationInstance.isUserLoggedAsync() },
    private val featureFlagChecker: suspend () -> Boolean = {
        FeatureFlagChecker.isAsyncFeatureEnabled(FF_SYNC_CONTEXT, false)
    },
    private val notAuthFlagChecker: suspend () -> Boolean = {
        FeatureFlagChecker.isAsyncFeatureEnabled(FF_NOT_AUTH_SUPPORTED, false)
    },
    private val sessionIdProvider: (Context) -> String = { context ->
        MelidataStorageManager.getSessionId(context) ?: ""
    },
    private val apiCaller: suspend (FabContextBody) -> Result<Unit> = { body -> callApi(body) },
    // Screenshot params passed directly to the action; when set, storage is not read
    private val bodyScreenshotData: ScreenshotData? = null,
    private val bodyScreenPath: String? = null,
    private val bodyPattern: String? = null,
    private val bodyOrigin: String? = null
) : Action<SyncResult> {

    // Builds the action from the deeplink params.
    constructor(deeplink: Uri, args: Bundle?) : this(
        bodyScreenshotData = args?.let { bundle ->
            val b64 = bundle.getString("screenshot_base64")
            // A null or empty base64 string yields null here, which sends execute down the storage
            // path. Any missing dimension or size key becomes 0 rather than failing.
            if (!b64.isNullOrEmpty()) ScreenshotData(
                base64 = b64,
                width = bundle.getInt("screenshot_width", 0),
                height = bundle.getInt("screenshot_height", 0),
                sizeKb = bundle.getInt("screenshot_size_kb", 0),
                estimatedBase64Kb = bundle.getInt("screenshot_estimated_base64_kb", 0),
                compressionRatio = bundle.getInt("screenshot_compression_ratio", 0)
            ) else null
        },
        bodyScreenPath = args?.getString("screen_path"),
        bodyPattern = args?.getString("pattern"),
        bodyOrigin = args?.getString("origin")
    )

    // Skipped syncs still return a successful Result carrying success = false and a reason. Only
    // exceptions thrown by the checkers, the storage reader or the session provider surface as a
    // failed Result. return@runCatching leaves the lambda, not the outer function.
    override suspend fun execute(client: ActionClient): Result<SyncResult> = runCatching {
        val isFlagEnabled = featureFlagChecker()
        if (!isFlagEnabled) {
            Log.d(TAG, "Sync skipped — feature flag '$FF_SYNC_CONTEXT' is disabled")
            return@runCatching SyncResult(success = false, reason = "disabled")
        }

        // This line is reached only when the sync flag is on. The user is blocked only when both
        // values are false. For example, notAuthSupported = false with isAuthenticated = true
        // proceeds, and so does true with false.
        val notAuthSupported = notAuthFlagChecker()
        val isAuthenticated = isAuthenticatedChecker()
        if (!notAuthSupported && !isAuthenticated) {
            Log.w(TAG, "Sync skipped — unauthenticated user blocked (enable '$FF_NOT_AUTH_SUPPORTED' to allow)")
            return@runCatching SyncResult(success = false, reason = "unauthenticated")
        }

        // Prefer the screenshot passed in the params; fall back to storage otherwise.
        val screenshotBase64: String
        // Each of these four vals is assigned exactly once in either branch below, which Kotlin's
        // definite-assignment check requires before the body is built.
        val screenPath: String
        val pattern: String
        val origin: String

        // bodyScreenshotData is a private val, so the null check smart-casts it. With params
        // present, storage is never read, even if it holds a newer context. Absent path, pattern
        // or origin are sent as empty strings.
        if (bodyScreenshotData != null) {
            screenshotBase64 = bodyScreenshotData.base64
            screenPath = bodyScreenPath ?: ""
            pattern = bodyPattern ?: ""
            origin = bodyOrigin ?: ""
            Log.d(TAG, "Using in-memory screenshot from body params (ignore-storage path)")
        } else {
            // A null here is the only storage outcome that stops the sync. Otherwise every stored
            // field is sent unchanged.
            val stored = storageReader()
            if (stored == null) {
                Log.w(TAG, "Sync skipped — no context in storage (TTL expired or capture not called yet)")
                return@runCatching SyncResult(success = false, reason = "no_context")
            }
            screenshotBase64 = stored.screenshot.base64
            screenPath = stored.screenPath
            pattern = stored.pattern
            origin = stored.origin
        }

        // The session id comes from the client's Context. With the default provider, a missing id
        // is sent as an empty string.
        val body = FabContextBody(
            screenshotBase64 = screenshotBase64,
            screenPath = screenPath,
            pattern = pattern,
            origin = origin,
            melidataSessionId = sessionIdProvider(client.context)
        )

        Log.d(TAG, "Sending context to backend: pattern='${body.pattern}' origin='${body.origin}'")
        // apiCaller reports failures through its Result instead of throwing, so they land in the
        // else branch. There the exception message becomes the reason, which is null if the
        // exception carries no message.
        val apiResult = apiCaller(body)
        if (apiResult.isSuccess) {
            Log.d(TAG, "Context synced successfully to backend")
            SyncResult(success = true)
        } else {
            val errorMsg = apiResult.exceptionOrNull()?.message
            Log.e(TAG, "Failed to sync context to backend: $errorMsg")
            SyncResult(success = false, reason = errorMsg)
        }
    }

    // The action runs without any loading indicator.
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.None

    companion object {
        private const val TAG = "SyncContextAction"
        private const val FF_SYNC_CONTEXT = "is_maxwell_sync_context_enabled"
        private const val FF_NOT_AUTH_SUPPORTED = "is_maxwell_fab_context_support_not_auth"

        /**
         * The service is built on the first callApi and then reused by all instances. It is never
         * built when a different apiCaller is injected.
         */
        private val apiService: Lazy<ContextApi> = lazy {
            MobileApiFactory.getService(ContextApi::class.java)
        }

        /**
         * A non-2xx response becomes a failure through error(). For example, a 500 response gives
         * an IllegalStateException with the message "HTTP 500". Exceptions thrown by sendContext
         * are caught the same way.
         */
        private suspend fun callApi(body: FabContextBody): Result<Unit> = runCatching {
            val response = apiService.value.sendContext(body)
            if (response.isSuccessful) Unit
            else error("HTTP ${response.code()}")
        }
    }
}
