/*
 * Two suspend extensions on ShortcutIconLoad turn callback-based image loading into a Bitmap
 * result. Each suspends until its callback resumes the continuation, then rethrows any failure
 * wrapped with the requested id.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils

import android.graphics.Bitmap
import com.google.android.gms.internal.mlkit_vision_common.e7
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ShortcutIconLoad.getImageShortcut(resource: String): Bitmap {
    return try {
        suspendCancellableCoroutine { continuation ->
            ImageLoader.load(
                context,
                resource,
                BitmapResultCallback(continuation)
            )
        }
    } catch (e: Throwable) {
        // This catches any Throwable, including the CancellationException raised when the
        // coroutine is cancelled, so cancellation also surfaces as this wrapped Exception.
        throw Exception("Failed to load image for iconId: $resource", e)
    }
}

suspend fun ShortcutIconLoad.getShortcutIconBitmap(iconId: String): Bitmap {
    return try {
        suspendCancellableCoroutine { continuation ->
            e7.f(
                context,
                iconId,
                IconBitmapCallback(continuation)
            )
        }
    } catch (e: Throwable) {
        throw Exception("Failed to load image for iconId: $iconId", e)
    }
}
