/*
 * Hands the builder to two helpers with lambdas that report FetchFailure and RenderFailure results
 * to the owning loader's listener, then returns that same builder.
 */
package com.quanerex.android.login.odr

import com.google.android.gms.internal.mlkit_vision_common.z6
import com.quanerex.android.on.demand.resources.core.ktx.FetchFailure
import com.quanerex.android.on.demand.resources.core.ktx.RenderFailure
import com.quanerex.android.on.demand.resources.core.support.ResourceLoadBuilder

internal class OnDemandResourceLoaderLoadListener(
    private val owner: OnDemandResourceLoader
) : (ResourceLoadBuilder) -> ResourceLoadBuilder {
    override fun invoke(target: ResourceLoadBuilder): ResourceLoadBuilder {
        // Any other fetch result triggers nothing.
        z6.k(target) { fetchResult ->
            if (fetchResult is FetchFailure) {
                owner.listener.onFetchFailure()
            }
        }
        // Any other render result triggers nothing.
        z6.l(target) { renderResult ->
            if (renderResult is RenderFailure) {
                owner.listener.onRenderFailure()
            }
        }
        return target
    }
}
