/*
 * Error callback for an on-demand drawable load. It ignores the throwable and, if a placeholder
 * name was given, loads that placeholder and resumes the continuation with it. A null placeholder
 * leaves the continuation untouched.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions

import android.content.res.Resources
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CancellableContinuation

internal class LoadDrawableOdrAsyncPlaceholderError(
    private val placeholder: String?,
    private val resources: Resources,
    private val continuation: CancellableContinuation<Drawable>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        placeholder?.let {
            loadDrawableOdr(resources, it, LoadDrawableOdrAsyncPlaceholderSuccess(continuation))
        }
    }
}
