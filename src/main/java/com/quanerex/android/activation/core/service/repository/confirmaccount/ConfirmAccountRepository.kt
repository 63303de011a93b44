/*
 * Binds ConfirmAccountApi to ApiClient under the flow taken from productSpec, and the class
 * declares no requests of its own.
 */
package com.quanerex.android.activation.core.service.repository.confirmaccount

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec

class ConfirmAccountRepository constructor(val productSpec: ProductSpec) :
        ApiClient<ConfirmAccountApi>(ConfirmAccountApi::class.java, productSpec.flow) {

    companion object
}
