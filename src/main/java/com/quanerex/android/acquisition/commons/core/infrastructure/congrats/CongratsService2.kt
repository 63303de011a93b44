/*
 * Binds CongratsApi to the ApiClient base using the flow from the given ProductSpec, and offers
 * the result as a CongratsDataSource.
 */
package com.quanerex.android.acquisition.commons.core.infrastructure.congrats

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec

class CongratsService2(
    val productSpec: ProductSpec
) :
    ApiClient(
        CongratsApi::class.java,
        productSpec.flow
    ),
    CongratsDataSource {

    companion object
}
