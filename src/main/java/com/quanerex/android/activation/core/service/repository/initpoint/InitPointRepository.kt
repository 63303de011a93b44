/*
 * Binds InitPointApi to ApiClient under productSpec.flow and declares no requests itself.
 */
package com.quanerex.android.activation.core.service.repository.initpoint

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec

class InitPointRepository constructor(val productSpec: ProductSpec) :
    ApiClient<InitPointApi>(InitPointApi::class.java, productSpec.flow) {

    companion object
}
