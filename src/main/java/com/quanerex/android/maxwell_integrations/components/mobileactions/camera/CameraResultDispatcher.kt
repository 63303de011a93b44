package com.quanerex.android.maxwell_integrations.components.mobileactions.camera

import android.net.Uri
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Hands the picked image back to the action that opened the camera screen. Each waiting action is
 * kept under the key it passed to the screen as "callback_key".
 */
internal object CameraResultDispatcher {

    val pendingCallbacks: MutableMap<String, CancellableContinuation<Uri?>> = ConcurrentHashMap()

    /**
     * Resumes the action waiting under [key] with [uri] (null when nothing was picked) and forgets
     * it. A key nobody waits for any more (cancelled or already answered) is ignored.
     */
    fun dispatch(uri: Uri?, key: String) {
        val continuation = pendingCallbacks.remove(key) ?: return
        if (continuation.isActive) {
            continuation.resume(uri)
        }
    }
}
