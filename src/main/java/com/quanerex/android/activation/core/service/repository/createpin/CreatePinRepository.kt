/*
 * Sends a new card PIN through CreatePinApi, using the ApiClient set up from productSpec.flow.
 */
package com.quanerex.android.activation.core.service.repository.createpin

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.dto.createpin.CardPin

class CreatePinRepository constructor(val productSpec: ProductSpec) :
    ApiClient<CreatePinApi>(CreatePinApi::class.java, productSpec.flow), CreatePinDataSource {

    /**
     * Returns at once because the call is enqueued, and block later receives the ApiClient.Result
     * that SendPinCallback builds from the response or error.
     */
    override fun createPin(code: CardPin, block: (ApiClient.Result) -> Unit) {
        api.sendPin(code, productSpec.productName, productSpec.siteId, "unlock", "create_pin")
            .enqueue(SendPinCallback(block))
    }

    companion object
}
