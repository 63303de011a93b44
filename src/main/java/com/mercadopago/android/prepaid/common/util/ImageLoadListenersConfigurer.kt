/*
 * Wires four optional callbacks into an ImageLoadBuilder. Fetch outcomes go through
 * FetchResultCallback and render outcomes go through RenderResultCallback. The same builder
 * instance is returned, so the call can sit inside a builder chain.
 */
package com.mercadopago.android.prepaid.common.util

import com.google.android.gms.internal.mlkit_vision_common.a7
import com.quanerex.android.on.demand.resources.core.support.ImageLoadBuilder

class ImageLoadListenersConfigurer(
    private val onResourceFetch: (() -> Unit)?,
    private val onFailureFetch: (() -> Unit)?,
    private val onResourceRender: (() -> Unit)?,
    private val onFailureRender: (() -> Unit)?
) : (ImageLoadBuilder) -> ImageLoadBuilder {

    override fun invoke(load: ImageLoadBuilder): ImageLoadBuilder {
        // The fetch callback is attached with a7.h before the render callback is attached with
        // a7.i.
        a7.h(load, FetchResultCallback(onResourceFetch, onFailureFetch))
        a7.i(load, RenderResultCallback(onResourceRender, onFailureRender))
        return load
    }
}
