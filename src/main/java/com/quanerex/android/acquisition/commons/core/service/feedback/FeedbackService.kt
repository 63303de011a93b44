/*
 * Creates a client whose api is a FeedbackApi proxy, with the product spec's flow as tracking
 * parameters; callers cast api to FeedbackApi.
 */
package com.quanerex.android.acquisition.commons.core.service.feedback

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec

class FeedbackService(
    val productSpec: ProductSpec
) : ApiClient(FeedbackApi::class.java, productSpec.flow) {

    companion object
}
