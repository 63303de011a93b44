/*
 * Fetches one store's detail from the repository on the given dispatcher, runs the detail's
 * consistency check on it, then returns the result of its update step.
 */
package com.quanerex.android.cash_rails.store.detail.domain

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.store.detail.data.StoreDetailRepositoryImpl
import com.quanerex.android.cash_rails.store.detail.domain.model.StoreDetailDomain
import com.quanerex.android.cash_rails.store.detail.domain.repository.DetailRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetStoreDetailUseCase(
    private val storeDetailRepository: DetailRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * The whole body runs inside withContext(dispatcher), so callers suspend until the fetch,
     * check and update have all finished.
     */
    suspend operator fun invoke(
        storeId: String,
        operation: String,
        brand: String,
        features: List<String>,
        latLng: LatLng,
    ): StoreDetailDomain = withContext(dispatcher) {
        // The repository must be a StoreDetailRepositoryImpl; any other DetailRepository makes
        // this cast throw ClassCastException.
        val storeDetail = (storeDetailRepository as StoreDetailRepositoryImpl).getStoreDetail(
            operation = operation,
            storeId = storeId,
            brand = brand,
            features = features,
            latLng = latLng
        )

        // Runs on the fetched object before the update step, whose return value invoke returns.
        invokedConsistencyValidatorUseCase(storeDetail)

        updateStoreDetailDomain(storeDetail)
    }

    private suspend fun invokedConsistencyValidatorUseCase(storeDetail: StoreDetailDomain) {
        storeDetail.consistencyValidator()
    }

    private suspend fun updateStoreDetailDomain(storeDetail: StoreDetailDomain): StoreDetailDomain {
        return storeDetail.updateStoreDetailDomain()
    }
}
