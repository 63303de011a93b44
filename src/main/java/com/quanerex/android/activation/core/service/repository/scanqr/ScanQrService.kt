/*
 * Binds ScanQrApi to the ApiClient base with the flow from ProductSpec, which is kept as a public
 * property.
 */
package com.quanerex.android.activation.core.service.repository.scanqr

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec

class ScanQrService(val productSpec: ProductSpec) : ApiClient<ScanQrApi>(ScanQrApi::class.java, productSpec.flow) {

    companion object
}
