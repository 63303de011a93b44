/*
 * Gives ApiClient the UpdateAppApi class and the ProductSpec's flow; its companion object has no
 * members.
 */
package com.quanerex.android.activation.core.service.repository.updateapp

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec

class UpdateAppService(val productSpec: ProductSpec) :
    ApiClient<UpdateAppApi>(
        UpdateAppApi::class.java,
        productSpec.flow
    ) {
    companion object
}
