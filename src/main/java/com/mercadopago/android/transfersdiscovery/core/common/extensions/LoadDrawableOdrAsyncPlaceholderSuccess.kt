/*
 * Resumes the continuation with the placeholder drawable, but only while it is active, so a
 * cancelled or finished coroutine is not resumed again.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CancellableContinuation

internal class LoadDrawableOdrAsyncPlaceholderSuccess(
    private val continuation: CancellableContinuation<Drawable>
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        if (continuation.isActive) {
            continuation.resume(drawable, null)
        }
    }
}
