/*
 * Connects ReplaceCardApi to the ApiClient base through the flow of the given ProductSpec, which
 * is kept as a property.
 */
package com.quanerex.android.activation.core.service.repository.replacecard

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec

class ReplaceCardService(val productSpec: ProductSpec) : ApiClient<ReplaceCardApi>(ReplaceCardApi::class.java, productSpec.flow) {

    companion object
}
