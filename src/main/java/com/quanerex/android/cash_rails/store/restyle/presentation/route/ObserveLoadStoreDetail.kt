/*
 * Sends a load request for a store's detail to the view model when this composable enters
 * composition, and again whenever the store id or operation changes.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.cash_rails.store.restyle.presentation.event.StoreDetailXUiEvent
import com.quanerex.android.cash_rails.store.restyle.presentation.viewmodel.StoreDetailViewModel

/**
 * Launched effect that triggers loading of the store detail.
 */
@Suppress("LongParameterList")
@Composable
internal fun ObserveLoadStoreDetail(
    viewModel: StoreDetailViewModel,
    storeId: String,
    operation: String,
    brand: String?,
    features: List<String>,
    cardStatus: String?,
    origin: String?
) {
    // Only storeId and operation are keys, so a change in brand, features, cardStatus or origin
    // alone does not send a new request.
    LaunchedEffect(storeId, operation) {
        viewModel.onEvent(
            StoreDetailXUiEvent.LoadStoreDetailUiEvent(
                operation = operation,
                storeId = storeId,
                brand = brand,
                features = features,
                cardStatus = cardStatus,
                origin = origin
            )
        )
    }
}
