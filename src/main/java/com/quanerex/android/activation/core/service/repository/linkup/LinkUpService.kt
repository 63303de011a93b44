/*
 * Binds LinkUpApi to the ApiClient base using the flow from the given ProductSpec, which it also
 * keeps as a public property.
 */
package com.quanerex.android.activation.core.service.repository.linkup

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec

class LinkUpService(val productSpec: ProductSpec) : ApiClient<LinkUpApi>(LinkUpApi::class.java, productSpec.flow) {

    companion object
}
