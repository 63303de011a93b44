/*
 * Creates a client whose api is a ReasonsApi proxy, with the product spec's flow as tracking
 * parameters.
 */
package com.quanerex.android.acquisition.commons.core.service.reasons

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec

class ReasonsService(val productSpec: ProductSpec) : ApiClient(ReasonsApi::class.java, productSpec.flow) {

    companion object
}
