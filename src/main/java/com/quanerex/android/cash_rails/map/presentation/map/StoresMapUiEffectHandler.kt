/*
 * Turns each map UI effect into view changes, tracks, events and callbacks on the stores map
 * fragment. View work goes through the nullable binding, so with no binding those steps are
 * skipped while tracks, events and listeners still run. Navigation and item actions are sent to
 * the listeners in the companion's storeMapParams, and an effect whose listener is null does
 * nothing. Several branches emit a StoreMapUiEvent back to the fragment, so effects and events
 * form a loop.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import android.view.View
import com.quanerex.android.cash_rails.commons.presentation.extension.hide
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.map.presentation.map.model.ZoomTargetType

/**
 * Applies each [StoresMapUiEffect] to the views and listeners of the hosting [StoresMapFragment].
 *
 * @property fragment The [StoresMapFragment] whose views, tracks and events are driven by the effects.
 */
internal class StoresMapUiEffectHandler(private val fragment: StoresMapFragment) {

    /**
     * Handles a single effect.
     * @param effect The [StoresMapUiEffect] to apply.
     */
    suspend operator fun invoke(effect: StoresMapUiEffect) {
        when (effect) {
            StoresMapUiEffect.NoDataUiEffect -> {
                // INVISIBLE hides the container but keeps its layout space, unlike GONE.
                fragment.binding?.bottomSheetContainer?.visibility = View.INVISIBLE
            }
            is StoresMapUiEffect.NoArgsUiEffect -> fragment.configureAccessibility()
            is StoresMapUiEffect.PointMapSelectedUiEffect -> {
                // Declared var because a USER_LOCATION zoom replaces it with the map's user
                // location.
                var latLng = effect.mapPointTrack.mapPoint.latLng
                fragment.sendTrack(effect.mapPointTrack.track)
                fragment.binding?.mapView?.apply {
                    // The camera-move listener stays removed until after animateCameraToLocation
                    // is called below, when the fragment is set as listener again.
                    setCameraMoveListener(null)
                    showSearchInThisAreaButton(false)
                }
                fragment.binding?.mapView?.apply {
                    val userLocation = userLocation
                    // For example, with USER_LOCATION the camera moves to the user's position
                    // instead of the selected point, while the pager still selects
                    // effect.position.
                    if (effect.zoomTargetType == ZoomTargetType.USER_LOCATION) {
                        latLng = userLocation
                    }
                    onPageSelected(effect.position)
                    animateCameraToLocation(latLng)
                    setCameraMoveListener(fragment)
                    fragment.configureAccessibility()
                }
                // Clicking the card emits ClickedStoreDetailUiEvent carrying the same card that
                // was bound.
                fragment.binding?.storeDetail?.bindAttrs(effect.storeDetailCard) {
                    fragment.emitUiEvent(StoreMapUiEvent.ClickedStoreDetailUiEvent(effect.storeDetailCard))
                }
                // The sheet is made visible before it is expanded; the floating buttons are then
                // hidden while the detail shows.
                fragment.binding?.bottomSheet?.visibility = View.VISIBLE
                // 3 is BottomSheetBehavior.STATE_EXPANDED
                fragment.bottomSheetBehavior.F(3)
                fragment.binding?.brandListFab?.hide()
                fragment.hideFloatingButton()
            }
            is StoresMapUiEffect.UpdateUserLocationUiEffect -> {
                fragment.updateUserLocation(effect.userLocation)
            }
            is StoresMapUiEffect.DisconnectedToInternetUiEffect -> {
                // A null message shows nothing.
                effect.message?.let { fragment.showMessage(it) }
            }
            is StoresMapUiEffect.ExecuteActionUiEffect -> {
                // The action and track pass to the listener unchanged; with no params or listener
                // the effect is dropped.
                StoresMapFragment.storeMapParams?.onItemSelectedListener?.invoke(effect.action, effect.track)
            }
            is StoresMapUiEffect.NavigateToStoreListUiEffect -> {
                fragment.sendTrack(effect.track)
                StoresMapFragment.storeMapParams?.onStoresListener?.invoke(effect.filters)
            }
            is StoresMapUiEffect.NavigateToBrandListUiEffect -> {
                fragment.sendTrack(effect.track)
                StoresMapFragment.storeMapParams?.onBrandListener?.invoke()
            }
            is StoresMapUiEffect.ShowSnackBarUnpinnedUiEffect -> {
                // The track is sent before the snack bar shows; its button forwards the button's
                // action, which may be null, and dismissing emits ConfigUnpinnedUiEvent.
                val snackBar = effect.snackbar
                fragment.sendTrack(snackBar.tracks)
                fragment.showMessage(
                    message = snackBar.text,
                    buttonText = snackBar.button?.text,
                    buttonAction = {
                        StoresMapFragment.storeMapParams?.onItemSelectedListener?.invoke(
                            snackBar.button?.action, snackBar.tracks
                        )
                    },
                    buttonActionDismiss = {
                        fragment.emitUiEvent(StoreMapUiEvent.ConfigUnpinnedUiEvent)
                    }
                )
            }
            is StoresMapUiEffect.NoOpUiEffect -> {
                // A reload is always emitted, but the filter sheet opens only when
                // filterBottomSheetViewAttrs is present; the checkbox state may be null.
                fragment.emitUiEvent(StoreMapUiEvent.ReloadUiEvent)
                fragment.mapContainerViewModel.filterViewAttrs?.filterBottomSheetViewAttrs?.apply {
                    val checkbox =
                        fragment.mapContainerViewModel.mapStaticConfigAttrs?.accessibility?.state?.checkbox
                    fragment.binding?.filterBottomSheet?.showBottomSheet(
                        bottomSheetViewAttrs = this,
                        accessibilityAttrs = checkbox,
                        filterBottomSheetListener = FilterBottomSheetListener(fragment),
                        fragmentManager = fragment.parentFragmentManager,
                        tag = "map"
                    )
                }
            }
            is StoresMapUiEffect.NavigateToDeepLinkUiEffect -> {
                // Nothing happens when the deep link is null or the fragment has no activity.
                effect.deepLink?.let {
                    fragment.activity?.also { activity ->
                        activity.openDeepLink(link = it)
                        // The activity is finished right after the deep link is opened.
                        activity.finish()
                    }
                }
            }
        }
    }
}
