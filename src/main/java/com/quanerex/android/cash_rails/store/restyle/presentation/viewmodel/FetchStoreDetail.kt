/*
 * Loads the store detail screen. It sets the state to Loading and stores the store id, brand and
 * operation on the view model. It then fetches through the repository and passes the result to
 * handleStoreDetailResponse, or sets an error state if the fetch fails.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.viewmodel

import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.store.restyle.data.StoreDetailXRepositoryImpl
import com.quanerex.android.cash_rails.store.restyle.presentation.state.StoreDetailXState

internal suspend fun StoreDetailXViewModel.fetchStoreDetail(
    storeId: String,
    brand: String,
    operation: String,
    features: List<String>,
    cardStatus: String,
    origin: String,
) {
    state.value = StoreDetailXState.Loading
    this.storeId = storeId
    this.brand = brand
    this.operation = operation
    // Any exception, including a failed cast of the repository, ends in an ErrorState whose
    // retryOperation is the requested operation.
    try {
        val result = (getStoreDetailUseCase.repository as StoreDetailXRepositoryImpl).getStoreDetail(
            operation, storeId, brand, features, cardStatus, origin,
        )

        handleStoreDetailResponse(result, operation)
    } catch (e: Exception) {
        state.value = StoreDetailXState.ErrorState(
            errorCode = ErrorCode.FETCH_STORE_DETAIL,
            errorLog = "STORE DETAIL X - Error to get data from store detail endpoint",
            error = e,
            retryOperation = operation,
        )
    }
}
