/*
 * Fetches carousel data for a screen by calling CarouselApi through RequestExecutor on a
 * dispatcher, IO unless one is injected.
 */
package com.quanerex.android.cards.screens.clean.data.carousel

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.cards.screens.clean.domain.carousel.CarouselContract
import com.quanerex.android.cards.screens.utils.RequestExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CarouselRepositoryImpl(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    ApiClient(CarouselApi::class.java), CarouselContract {

    /**
     * Product name and site id fill the first two path segments, and the flow's extraData becomes
     * query pairs.
     */
    override suspend fun getData(screenId: String, productSpec: ProductSpec) =
        RequestExecutor.makeRequest(dispatcher) {
            api.getCarousel(
                productSpec.productName,
                productSpec.siteId,
                FEATURE,
                screenId,
                productSpec.flow.extraData
            )
        }

    companion object {
        /**
         * Third path segment; picks carousel on the shared wrapper route.
         */
        private const val FEATURE = "carousel"
    }
}
