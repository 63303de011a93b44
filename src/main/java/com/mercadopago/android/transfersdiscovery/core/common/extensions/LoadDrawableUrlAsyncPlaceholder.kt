/*
 * No-argument fallback: when a placeholder name is present, it loads that placeholder through
 * loadDrawableOdr and resumes the continuation through LoadDrawableUrlAsyncPlaceholderSuccess. A
 * null placeholder does nothing.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions

import android.content.res.Resources
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CancellableContinuation

internal class LoadDrawableUrlAsyncPlaceholder(
    private val placeholder: String?,
    private val resources: Resources,
    private val continuation: CancellableContinuation<Drawable>
) : () -> Unit {
    override fun invoke() {
        placeholder?.let {
            loadDrawableOdr(resources, it, LoadDrawableUrlAsyncPlaceholderSuccess(continuation))
        }
    }
}
