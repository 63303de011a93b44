package com.quanerex.android.cardsengagement.commons

import android.widget.ImageView

import com.google.android.gms.internal.mlkit_vision_face.d0
import com.quanerex.android.on.demand.resources.core.b

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * On demand resource loader for this image view.
 *
 * @param icon resource identifier.
 * @param callback receives the load result.
 */
suspend fun ImageView.loadOdr(
    icon: String,
    callback: ((OnDemandResult) -> Unit)?
) {
    coroutineScope<Unit> {
        // Suspends until ResourceListener resumes the continuation. On cancellation this throws,
        // so the callback is not invoked.
        val result = suspendCancellableCoroutine<OnDemandResult> { continuation ->
            val request = b.c()
            request.g(icon)
            d0.h(request, ResourceListener(icon, continuation))
            request.c(this@loadOdr)
        }

        // A null callback means the result is dropped.
        callback?.invoke(result)
    }
}
