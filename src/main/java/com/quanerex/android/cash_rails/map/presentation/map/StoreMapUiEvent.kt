/*
 * Defines the closed set of events a store map screen can emit, each a value type carrying only
 * the data that interaction needs; no handling logic lives here. Because the hierarchy is sealed,
 * a `when` expression over StoreMapUiEvent must cover every subclass.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.ZoomTargetType
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.SnackbarAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.FilterStoreParams
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

internal sealed class StoreMapUiEvent : CorePresentation {

    /**
     * As data classes, two events built from equal search params compare equal and share a hash
     * code.
     */
    data class InitialUiEvent(val storeMapSearchParams: StoreMapSearchParams) : StoreMapUiEvent()
    data class RetrySeeStoresMapUiEvent(val storeMapSearchParams: StoreMapSearchParams) :
        StoreMapUiEvent()

    data class FindFilterStoresUiEvent(val storeMapSearchParams: StoreMapSearchParams) :
        StoreMapUiEvent()

    data class FilterTagsUiEvent(
        val storeMapSearchParams: StoreMapSearchParams,
        val filterStoreParams: FilterStoreParams
    ) : StoreMapUiEvent()

    data class FindStoresAreaUiEvent(val storeMapSearchParams: StoreMapSearchParams) :
        StoreMapUiEvent()

    data class TapFilterBarUiEvent(val storeMapSearchParams: StoreMapSearchParams) :
        StoreMapUiEvent()

    data class UpdateUserLocationUiEvent(val userLocation: LatLng) : StoreMapUiEvent()
    data class ItemMapSelectedUiEvent(val storeIdSelected: String, val zoomTargetType: ZoomTargetType)
        : StoreMapUiEvent()

    /**
     * Both fields are nullable, so a consumer must handle an event that arrives without an action
     * or without tracking data.
     */
    data class SeeStoreDetailUiEvent(
        val action: CustomActionBase?,
        val track: TrackAttrs?
    ) : StoreMapUiEvent()

    data class SeeBrandListUiEvent(val track: TrackAttrs?) : StoreMapUiEvent()
    /**
     * An empty filter list is a valid value here.
     */
    data class SeeStoreListUiEvent(val filters: List<String>, val track: TrackAttrs?) :
        StoreMapUiEvent()

    data class InitializeSnackBarTimerUiEvent(val snackbar: SnackbarAttrs) : StoreMapUiEvent()

    data class SeeBottomSheetModalUiEvent(val deepLink: String, val track: TrackAttrs?) :
        StoreMapUiEvent()

    /**
     * Payload-free events are singletons, so every use is the same instance and can be matched
     * directly.
     */
    object ClearUiEvent : StoreMapUiEvent()
    object ReloadUiEvent : StoreMapUiEvent()
}
