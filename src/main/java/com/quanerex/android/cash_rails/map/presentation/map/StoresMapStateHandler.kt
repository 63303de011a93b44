/*
 * Applies each MapUiState to the owning StoresMapFragment's views, reading the fragment's binding
 * afresh on every access so that a missing view makes each step do nothing. handle is the single
 * entry point. The loading, empty and error states toggle controls or raise the error screen. The
 * two store-result states move the camera, pick between a one-time entry bottom sheet and drawing
 * pins or an empty message directly, and then re-enable gestures and hide loading. It reads flags
 * on fragment.mapContainerViewModel that it never sets, reads the static
 * StoresMapFragment.storeMapParams, and writes the fragment's track field.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_face.a5
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.cash_rails.commons.ZoomTargetType
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorDisplayer
import com.quanerex.android.cash_rails.commons.presentation.extension.hide
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.map.presentation.insitu.InSituBottomSheetHolder
import com.quanerex.android.cash_rails.map.presentation.insitu.InSituFragment
import com.quanerex.android.cash_rails.map.presentation.insitu.InSituMapBuilder
import com.quanerex.android.cash_rails.map.presentation.insitu.model.InSituParams
import com.quanerex.android.cash_rails.map.presentation.map.model.ShowMapWithPointsParams

/**
 * Keeps no state of its own besides the fragment reference. Branches that need fragment.activity,
 * such as the error screen and the in-situ sheet, are skipped entirely while the fragment has no
 * activity.
 */
internal class StoresMapStateHandler(private val fragment: StoresMapFragment) {

    /**
     * This is a getter rather than a stored value, so it always reflects the fragment's current
     * binding. Every use goes through ?., so a null binding turns that step into a no-op.
     */
    private val binding
        get() = fragment.binding

    /**
     * Steps inside each branch run top to bottom, and several of them depend on that order, as
     * noted below.
     */
    fun handle(uiState: MapUiState) {
        when (uiState) {
            // Gestures are disabled so the user cannot move the camera while results load. The
            // StorePoints and StoresEmpty branches turn gestures back on at their end.
            MapUiState.ShowLoadingUiState -> {
                fragment.hideFloatingButton()
                binding?.apply {
                    mapView.disableMapGesturesInteraction()
                    filterLoading.show()
                }
            }

            // Clearing the camera move listener stops camera changes from reacting while this
            // state is shown. Gestures stay disabled, and the search button is put into its
            // loading state and made visible.
            MapUiState.HideLoadingUiState -> {
                binding?.mapView?.apply {
                    setCameraMoveListener(null)
                    showSearchInThisAreaButton(false)
                }
                binding?.mapView?.apply {
                    disableMapGesturesInteraction()
                    showSearchInThisAreaButton(false)
                }
                binding?.searchButton?.apply {
                    setLoading(true)
                    show()
                }
            }

            MapUiState.ShowEmptyUiState -> {
                // INVISIBLE hides the map but keeps its layout space, unlike GONE.
                binding?.mapView?.setVisibility(View.INVISIBLE)
                fragment.hideFloatingButton()
                binding?.brandListFab?.hide()
                binding?.bottomSheetFab?.hide()
                binding?.changeViewButton?.hide()
                binding?.loading?.show()
            }

            is MapUiState.ShowErrorUiState -> {
                // The error screen is shown only when both the root view and the activity exist.
                // Its retry listener emits ReloadUiEvent. hideLoading runs whether or not the
                // error screen was shown.
                binding?.root?.let { root ->
                    fragment.activity?.let { activity ->
                        ErrorDisplayer(
                            from = "CSH",
                            rootView = root,
                            define = uiState.errorCode.value,
                            tag = StoresMapFragment::class.java.simpleName,
                            errorType = uiState.errorType,
                            listener = { fragment.emitUiEvent(MapUiEvent.ReloadUiEvent) },
                            activity = activity,
                            buttonAttr = uiState.operation,
                            trackUtils = fragment.trackUtils
                        )
                    }
                }
                fragment.hideLoading()
            }

            is MapUiState.ShowStorePointsUiState -> {
                fragment.sendTrack(uiState.track)
                val mapConfig = StoresMapFragment.storeMapParams?.mapStaticConfigAttrs

                val mapPoints = uiState.mapPointTracks.map { it.mapPoint }
                // With no mapRulesAttrs, clustering defaults to on and the zoom target defaults to
                // the selected pin's location.
                val showCluster = uiState.mapRulesAttrs?.showCluster ?: true
                val zoomTargetType =
                    uiState.mapRulesAttrs?.zoomTargetType ?: ZoomTargetType.SELECTED_PIN_LOCATION
                val selectedPinLocationKey = uiState.itemsCarousel.first().id
                val mapParams =
                    ShowMapWithPointsParams(
                        mapPoints,
                        showCluster,
                        zoomTargetType,
                        selectedPinLocationKey
                    )

                val mainPoint = uiState.mapPointTracks.first()
                // The in-situ sheet is offered only while this view-model flag is false. Nothing
                // in this class sets the flag.
                val shouldShowInSituBottomSheet =
                    !fragment.mapContainerViewModel.hasBottomSheetInSituBeenRaisedOnce
                val mapInfoTooltip = mapConfig?.snackbar

                // The tooltip snackbar timer starts either from the builder's callback or
                // immediately in the else branch. So on this path it is started from exactly one
                // place.
                if (shouldShowInSituBottomSheet && uiState.shouldPresentInSituBottomSheet) {
                    val storesId = listOf(mainPoint.mapPoint.mapPointId)
                    // With no activity the sheet is not built, and the tooltip timer is not
                    // started here either.
                    fragment.activity?.let { activity ->
                        val inSituMapBuilder = InSituMapBuilder(
                            activity,
                            fragment.parentFragmentManager,
                            storesId,
                            uiState.userLocation
                        ) {
                            mapInfoTooltip?.let {
                                fragment.emitUiEvent(MapUiEvent.InitializeSnackBarTimerUiEvent(it))
                            }
                        }
                        // The sheet is added straight into the activity's content FrameLayout, so
                        // it overlays the whole screen instead of sitting inside the fragment's
                        // layout.
                        val contentView: FrameLayout =
                            inSituMapBuilder.activity.findViewById(android.R.id.content)
                        val bottomSheet = AndesBottomSheet(
                            inSituMapBuilder.activity,
                            state = AndesBottomSheetState.COLLAPSED
                        )
                        bottomSheet.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        (contentView as ViewGroup).addView(bottomSheet)
                        // Only the main point's id is passed, so the in-situ screen receives a
                        // single-element store list.
                        val inSituParams = InSituParams(
                            inSituMapBuilder.storesId,
                            inSituMapBuilder.userLocation,
                            InSituBottomSheetHolder(bottomSheet, inSituMapBuilder)
                        )
                        val inSituFragment = InSituFragment()
                        // Store ids and location go into the fragment arguments under these keys.
                        // The holder wraps a live View, which a Bundle cannot carry, so it is
                        // assigned as a property instead.
                        inSituFragment.arguments = Bundle().apply {
                            putStringArrayList("stores_id_param", ArrayList(inSituParams.storesId))
                            putParcelable("user_location_param", inSituParams.userLocation)
                        }
                        inSituFragment.bottomSheetHolder = inSituParams.bottomSheetHolder
                        bottomSheet.F()
                        bottomSheet.setCollapsableOnBack(true)
                        bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                        // The content uses the parent fragment manager taken by the builder.
                        // InSituFragment itself is registered as the sheet's listener.
                        bottomSheet.setContent(inSituMapBuilder.fragmentManager, inSituFragment)
                        bottomSheet.setBottomSheetListener(inSituFragment)
                    }
                } else {
                    mapInfoTooltip?.let { fragment.emitUiEvent(MapUiEvent.InitializeSnackBarTimerUiEvent(it)) }
                }

                val buttonFab = mapConfig?.goToListStoreButtonAttrs

                val itemCount = uiState.itemsCarousel.size
                binding?.changeViewButton?.let { changeViewButton ->
                    // The change view button is only set up when there are stores to list
                    if (itemCount != 0) {
                        a5.c(changeViewButton, buttonFab) {
                            fragment.onChangeViewClickEvent(buttonFab)
                        }
                    }
                }
                val radius = uiState.mapRulesAttrs?.zoomRadiusInMeters
                // Example: with zoomRadiusInMeters null, a 1500 m radius is fitted to the map
                // view's pixel width and height around the current center. The same zoom value is
                // then given to the current-location button setup.
                if (uiState.isNearArea) {
                    binding?.mapView?.let { mapView ->
                        // Falls back to a 1500 meters radius
                        val radiusInMeters = radius ?: 1500
                        // The center is read before the camera moves to the user or search
                        // location further down, so the zoom is computed around the previous
                        // center.
                        val center = mapView.visibleRegion.center
                        val zoom = ZoomLevelCalculator.calculateZoomLevel(
                            center,
                            radiusInMeters,
                            mapView.width,
                            mapView.height
                        )
                        mapView.setZoom(zoom)
                        fragment.setupCurrentLocationButton(uiState.currentLocationButton, zoom)
                    }
                    binding?.brandListFab?.hide()
                    fragment.hideFloatingButton()
                }

                // In a near area the floating button is hidden again and the location FAB is left
                // as it is; otherwise the location FAB is shown.
                if (uiState.isNearArea) {
                    fragment.hideFloatingButton()
                } else {
                    binding?.locationFab?.show()
                }
                fragment.setupFloatingButton(uiState.viewBrandsButton)
                fragment.setupFilterBar()
                fragment.bottomSheetBehavior.t(BottomSheetSlideCallback(fragment))
                fragment.configureAccessibility()
                fragment.updateUserLocation(uiState.userLocation)
                // A search location, when present, takes priority over the user location for
                // placing the camera.
                uiState.searchUserLocation?.let { searchUserLocation ->
                    binding?.mapView?.moveCameraToLocation(
                        searchUserLocation
                    )
                } ?: binding?.mapView?.moveCameraToLocation(
                    uiState.userLocation
                )
                fragment.track = uiState.searchButton.track
                val bottomSheetMapEntry = StoresMapFragment.storeMapParams?.bottomSheetMapEntry
                // The entry sheet is shown only while its view-model flag is false, and mapParams
                // is handed to it instead of drawing pins here. Once the flag is true, pins are
                // drawn directly.
                if (bottomSheetMapEntry != null) {
                    if (!fragment.mapContainerViewModel.hasBottomSheetMapEntryBeenRaisedOnce) {
                        fragment.showBottomSheetMapEntry(bottomSheetMapEntry, mapParams = mapParams)
                    } else {
                        fragment.showMapWithPins(mapParams)
                        fragment.hideLoading()
                    }
                } else {
                    fragment.showMapWithPins(mapParams)
                }
                fragment.updateEntryButton(mapConfig?.buttonFabAttrs)
                // Gestures return and the map becomes visible only after the camera, pins and
                // buttons are set.
                binding?.mapView?.apply {
                    enableMapGesturesInteraction()
                    show()
                }
                fragment.hideLoading()
            }

            is MapUiState.ShowStoresEmptyUiState -> {
                fragment.sendTrack(uiState.track)
                // Uses the same zoom rule as the store-points state: the radius falls back to 1500
                // m and is fitted around the center taken before the camera moves.
                val radius = uiState.mapRulesAttrs?.zoomRadiusInMeters
                if (uiState.isNearArea) {
                    binding?.mapView?.let { mapView ->
                        // Falls back to a 1500 meters radius
                        val radiusInMeters = radius ?: 1500
                        val center = mapView.visibleRegion.center
                        val zoom = ZoomLevelCalculator.calculateZoomLevel(
                            center,
                            radiusInMeters,
                            mapView.width,
                            mapView.height
                        )
                        mapView.setZoom(zoom)
                        fragment.setupCurrentLocationButton(uiState.currentLocationButton, zoom)
                    }
                }
                uiState.searchUserLocation?.let { searchUserLocation ->
                    binding?.mapView?.moveCameraToLocation(
                        searchUserLocation
                    )
                } ?: binding?.mapView?.moveCameraToLocation(uiState.userLocation)

                fragment.bottomSheetBehavior.F(4)
                // With no stores to list, the results container and the change-view button are
                // hidden.
                binding?.bottomSheetContainer?.setVisibility(View.INVISIBLE)
                binding?.changeViewButton?.hide()

                fragment.setupFilterBar()
                binding?.mapView?.apply {
                    // Old pins are cleared and the search-in-this-area button is shown, so the
                    // user can search elsewhere from an empty result.
                    clearMap()
                    setSearchInterface(fragment.getSearchInterfaceMap())
                    showSearchInThisAreaButton(true)
                    hideSearchBar()
                }
                val buttonFloatingAttr = uiState.viewBrandsButton
                fragment.setupFloatingButton(buttonFloatingAttr)
                fragment.updateUserLocation(uiState.userLocation)
                binding?.locationFab?.show()
                // The brand list FAB is visible only when a viewBrandsButton attribute was
                // supplied.
                binding?.brandListFab?.setVisibility(if (buttonFloatingAttr != null) View.VISIBLE else View.GONE)
                fragment.track = uiState.searchButton.track

                val emptyMessageSnackBar = uiState.emptyMessageSnackBar
                val bottomSheetMapEntry = StoresMapFragment.storeMapParams?.bottomSheetMapEntry
                // Follows the same one-time entry-sheet rule as the store-points state, but
                // carries the empty message instead of map points.
                if (bottomSheetMapEntry != null) {
                    if (!fragment.mapContainerViewModel.hasBottomSheetMapEntryBeenRaisedOnce) {
                        fragment.showBottomSheetMapEntry(
                            bottomSheetMapEntry,
                            emptyMessageSnackBar = emptyMessageSnackBar
                        )
                    } else {
                        fragment.showEmptyStoresMessage(emptyMessageSnackBar)
                        fragment.hideLoading()
                    }
                } else {
                    fragment.showEmptyStoresMessage(emptyMessageSnackBar)
                }
                // Read directly from the static params rather than from uiState, so it is null
                // whenever storeMapParams is unset.
                val buttonFab = StoresMapFragment.storeMapParams?.mapStaticConfigAttrs?.buttonFabAttrs
                fragment.updateEntryButton(buttonFab)
                // A reload event is emitted every time this empty state is handled.
                fragment.emitUiEvent(MapUiEvent.ReloadUiEvent)
                binding?.mapView?.apply {
                    enableMapGesturesInteraction()
                    show()
                }
                fragment.hideLoading()
            }
        }
    }
}
