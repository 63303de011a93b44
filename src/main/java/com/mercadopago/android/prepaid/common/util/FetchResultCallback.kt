/*
 * Routes an image fetch result to one of two optional callbacks: FetchSuccess runs onResourceFetch
 * and FetchFailure runs onFailureFetch. ImageLoadListenersConfigurer pairs it with
 * RenderResultCallback on the same builder.
 */
package com.mercadopago.android.prepaid.common.util

import com.quanerex.android.on.demand.resources.core.ktx.FetchFailure
import com.quanerex.android.on.demand.resources.core.ktx.FetchResult
import com.quanerex.android.on.demand.resources.core.ktx.FetchSuccess

class FetchResultCallback(
    private val onResourceFetch: (() -> Unit)?,
    private val onFailureFetch: (() -> Unit)?
) : (FetchResult) -> Unit {

    /**
     * A result of any other type, or a null callback, leads to no call.
     */
    override fun invoke(result: FetchResult) {
        if (result is FetchSuccess) {
            onResourceFetch?.invoke()
        } else if (result is FetchFailure) {
            onFailureFetch?.invoke()
        }
    }
}
