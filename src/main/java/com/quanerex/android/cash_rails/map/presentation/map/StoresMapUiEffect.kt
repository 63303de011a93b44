/*
 * Lists the one-off effects the stores map screen can receive. Some are payload-free objects, and
 * the rest are data classes carrying what the screen needs to update the location, select a map
 * point, show a snackbar, navigate or run an action. Being sealed, the class lets a when over it
 * be exhaustive.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.ZoomTargetType
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.SnackbarAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.MapPointTrack
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.store.detailcard.model.StoreDetailCardAttrs

internal sealed class StoresMapUiEffect {

    /**
     * These three objects carry no data, and each is a single shared instance.
     */
    object NoDataUiEffect : StoresMapUiEffect()

    object NoArgsUiEffect : StoresMapUiEffect()

    object NoOpUiEffect : StoresMapUiEffect()

    data class UpdateUserLocationUiEffect(
        val userLocation: LatLng
    ) : StoresMapUiEffect()

    /**
     * Bundles the selected position with its detail card, track data and zoom target, so a single
     * effect carries everything needed for one selection.
     */
    data class PointMapSelectedUiEffect(
        val position: Int,
        val storeDetailCardSelected: StoreDetailCardAttrs,
        val mapPointTrackSelected: MapPointTrack,
        val zoomTargetType: ZoomTargetType
    ) : StoresMapUiEffect()

    data class ShowSnackBarUnpinnedUiEffect(
        val snackbar: SnackbarAttrs,
    ) : StoresMapUiEffect()

    data class NavigateToBrandListUiEffect(
        val track: TrackAttrs?
    ) : StoresMapUiEffect()

    data class NavigateToStoreListUiEffect(
        val filters: List<String>,
        val track: TrackAttrs?
    ) : StoresMapUiEffect()

    data class NavigateToDeepLinkUiEffect(
        val deepLink: String?
    ) : StoresMapUiEffect()

    data class ExecuteActionUiEffect(
        val action: CustomActionBase?,
        val track: TrackAttrs?
    ) : StoresMapUiEffect()

    data class DisconnectedToInternetUiEffect(val message: String?) : StoresMapUiEffect()
}
