/*
 * Passes the builder it receives straight back, so invoking it changes nothing on the request.
 */
package com.quanerex.android.on.demand.resources.core.ktx

import com.quanerex.android.on.demand.resources.core.support.ResourceRequestBuilder

internal object ViewRenderIdentity : (ResourceRequestBuilder) -> ResourceRequestBuilder {
    override fun invoke(builder: ResourceRequestBuilder) = builder
}
