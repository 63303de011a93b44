/*
 * Checks a feature flag, opens the camera activity, suspends until a URI comes back, and converts
 * that image into a CameraImageResponse. The picker stores its continuation in
 * CameraResultDispatcher.pendingCallbacks under a random key. It passes that key as the
 * "callback_key" extra so the activity's result can be matched to the waiting caller. Both the
 * flag check and the picker are constructor lambdas, so either can be replaced.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.camera

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.maxwell_integrations.components.mobileactions.camera.model.CameraImageResponse
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Acción que abre la cámara y devuelve la imagen obtenida como JPEG en Base64.
 *
 * suspendCancellableCoroutine → CameraResultDispatcher.pendingCallbacks → callback
 */
class CameraWithGalleryAction(
    private val featureFlagChecker: suspend () -> Boolean = {
        FeatureFlagChecker.isAsyncFeatureEnabled(FEATURE_FLAG_NAME, false)
    },
    private val cameraPicker: suspend (ActionClient) -> Uri? = { client ->
        suspendCancellableCoroutine { cont ->
            val key = UUID.randomUUID().toString()
            // The continuation is registered before the activity starts, so a result that comes
            // back at once already has an entry for its key.
            CameraResultDispatcher.pendingCallbacks[key] = cont
            // On cancellation the entry is removed, so the map holds no stale continuations.
            cont.invokeOnCancellation { CameraResultDispatcher.pendingCallbacks.remove(key) }

            val intent = Intent(client.context, CameraWithGalleryActivity::class.java).apply {
                putExtra("callback_key", key)
                // Android requires this flag when an activity is started from a context that is
                // not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            try {
                client.context.startActivity(intent)
            } catch (e: Exception) {
                // The dispatcher gets a null result for this key before the launch error is
                // rethrown.
                CameraResultDispatcher.dispatch(null, key)
                throw e
            }
        }
    }
) : Action<CameraImageResponse> {

    // The deeplink and arguments are ignored, and the default flag check and picker are used.
    constructor(deeplink: Uri, args: Bundle?) : this()

    override suspend fun getLoadingType() = Action.LoadingType.Default

    override suspend fun execute(client: ActionClient): Result<CameraImageResponse> =
        runCatching {
            if (!featureFlagChecker()) {
                error("Action is disabled by feature flag")
            }
            // A null URI counts as a user cancellation and becomes a failed Result.
            val uri = cameraPicker(client)
                ?: error("Camera was cancelled")
            val appContext = client.context.applicationContext
            CameraImageConverter.toResponse(appContext, uri)
        }.onFailure {
            // Cancellation must propagate instead of being wrapped in the result
            if (it is CancellationException) throw it
        }

    companion object {
        const val FEATURE_FLAG_NAME = "is_maxwell_camera_with_gallery_enabled"
    }
}
