/*
 * Defines the events sent into the stores screen, all of them CorePresentation subtypes. The
 * initial, search, retry and filter events carry StoreListSearchParams together with
 * StoreListParams or FilterStoreParams. The navigation events carry only optional action and
 * tracking data.
 */
package com.quanerex.android.cash_rails.map.presentation.stores

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.map.domain.model.StoreListSearchParams
import com.quanerex.android.cash_rails.map.presentation.map.model.FilterStoreParams
import com.quanerex.android.cash_rails.map.presentation.stores.model.StoreListParams
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

internal sealed class StoresUiEvent : CorePresentation {

    data class ModalShowUiEvent(val modalShow: Boolean) : StoresUiEvent()

    object BackUiEvent : StoresUiEvent()

    data class FindFilterStoresUiEvent(
        val storeSearchParams: StoreListSearchParams,
        val storeListParams: StoreListParams,
    ) : StoresUiEvent()

    /**
     * Has the same two fields as InitialUiEvent and FindFilterStoresUiEvent, so a retry can repeat
     * a request with the same search and list parameters.
     */
    data class RetrySeeStoreListUiEvent(
        val storeSearchParams: StoreListSearchParams,
        val storeListParams: StoreListParams,
    ) : StoresUiEvent()

    /**
     * Unlike RetrySeeStoreListUiEvent, this retry carries no parameters.
     */
    object RetryUiEvent : StoresUiEvent()

    data class InitialUiEvent(
        val storeSearchParams: StoreListSearchParams,
        val storeListParams: StoreListParams
    ) : StoresUiEvent()

    /**
     * Pairs the search params with FilterStoreParams instead of StoreListParams.
     */
    data class FilterTagStoreUiEvent(
        val storeSearchParams: StoreListSearchParams,
        val filterStoreParams: FilterStoreParams,
    ) : StoresUiEvent()

    data class SeeStoreDetailUiEvent(
        val action: CustomActionBase?,
        val track: TrackAttrs?,
    ) : StoresUiEvent()

    data class SeeBrandListUiEvent(
        val track: TrackAttrs?,
    ) : StoresUiEvent()
}
