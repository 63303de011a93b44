/*
 * Wraps the callback-based CanvasManager.preloadImage in a suspend function that returns a Result.
 * A successful load returns Result.Success holding the drawable. An error callback or a thrown
 * exception becomes a failure built by OdrLoader.createLoadFailure.
 */
package com.quanerex.android.one_experience.commons.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.one_experience.commons.Result
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Prefix for error messages, with the resource id appended. For example, "logo" gives "Failed to
 * load resource with id: logo".
 */
private const val ERROR_LOADING_FILE = "Failed to load resource with id: "

suspend fun loadImageResult(
    resourceId: String,
    canvasManager: CanvasManager,
    context: Context
): Result = try {
    // Suspends until one of the callbacks resumes the continuation.
    suspendCancellableCoroutine<Result> { continuation ->
        canvasManager.preloadImage(
            context = context,
            resourceId = resourceId,
            options = null,
            callback = object : CanvasImageLoadCallback {
                override fun onSuccess(result: Drawable) {
                    // The null second argument means no cleanup handler runs if the coroutine is
                    // cancelled.
                    continuation.resume(
                        Result.Success(
                            value = result
                        ),
                        null
                    )
                }

                // Any drawable passed on error is ignored, and the failure wraps a new exception
                // naming the resource.
                override fun onError(drawable: Drawable?) {
                    val failure = OdrLoader.createLoadFailure(
                        resource = resourceId,
                        exception = Exception("$ERROR_LOADING_FILE$resourceId")
                    )
                    continuation.resume(failure, null)
                }

                // Progress updates do not resume, so the coroutine waits for either success or
                // error.
                override fun onLoading(drawable: Drawable?) = Unit

            }
        )
    }
} catch (exception: Exception) {
    // An exception thrown while starting or awaiting the load is turned into the same kind of
    // failure as an error callback.
    OdrLoader.createLoadFailure(
        resource = resourceId,
        exception = exception
    )
}
