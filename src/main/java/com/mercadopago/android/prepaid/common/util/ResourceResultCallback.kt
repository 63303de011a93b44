/*
 * Function object used as a load-result handler, which maps a success or failure result to the
 * matching callback.
 */
package com.mercadopago.android.prepaid.common.util

import com.quanerex.android.on.demand.resources.core.ktx.ResourceRenderResult
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult

/**
 * Dispatches a load result to the success or failure callback; [mode] selects the kind of result handled.
 */
public class ResourceResultCallback(
    private val onLoadSuccess: (() -> Unit)? = null,
    private val onLoadFailure: (() -> Unit)? = null,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            // Mode 0 expects a ResourceResult, and any other type throws ClassCastException. A
            // missing callback is skipped.
            0 -> when (result as ResourceResult) {
                is ResourceResult.Success -> onLoadSuccess?.invoke()
                is ResourceResult.Failure -> onLoadFailure?.invoke()
            }
            // Mode 1 handles ResourceRenderResult the same way. Every other mode value also casts
            // to ResourceRenderResult but requires both callbacks, since !! throws on a null one.
            1 -> when (result as ResourceRenderResult) {
                is ResourceRenderResult.Success -> onLoadSuccess?.invoke()
                is ResourceRenderResult.Failure -> onLoadFailure?.invoke()
            }
            else -> when (result as ResourceRenderResult) {
                is ResourceRenderResult.Success -> onLoadSuccess!!.invoke()
                is ResourceRenderResult.Failure -> onLoadFailure!!.invoke()
            }
        }
    }
}
