/*
 * Routes an image render result to one of two optional callbacks: RenderSuccess runs
 * onResourceRender and RenderFailure runs onFailureRender. It mirrors FetchResultCallback for the
 * rendering stage.
 */
package com.mercadopago.android.prepaid.common.util

import com.quanerex.android.on.demand.resources.core.ktx.RenderFailure
import com.quanerex.android.on.demand.resources.core.ktx.RenderResult
import com.quanerex.android.on.demand.resources.core.ktx.RenderSuccess

class RenderResultCallback(
    private val onResourceRender: (() -> Unit)?,
    private val onFailureRender: (() -> Unit)?
) : (RenderResult) -> Unit {

    /**
     * A result of any other type, or a null callback, leads to no call.
     */
    override fun invoke(result: RenderResult) {
        if (result is RenderSuccess) {
            onResourceRender?.invoke()
        } else if (result is RenderFailure) {
            onFailureRender?.invoke()
        }
    }
}
