/*
 * Runs one of several callback bodies, chosen by the integer label given at construction, so one
 * class can act as several listeners for NewLocationsActivity. Label 0 takes a
 * LocationsScreenConfig and wires up the screen: nav bar, stored actions and zoom, the map-loaded
 * listener, tracking, the bottom list (built once, guarded by mapReady), search, LiveData
 * observers and click listeners. Label 1 and any label not handled elsewhere move to the user
 * location using the search action stored by label 0. Label 2 slides the bottom list in or out,
 * label 3 draws shapes or dispatches the stored error action, and label 4 moves the camera to
 * cached bounds. Each branch casts p1 to the type its label expects, so a mismatched argument
 * throws ClassCastException.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.mercadopago.android.prepaid.common.util.applyBackground
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.maps.views.empty.NoResultsView
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import com.mercadopago.android.prepaid.common.dto.ActionValue
import com.mercadopago.android.prepaid.common.extensions.addDividerIfNeeded
import com.mercadopago.android.prepaid.common.extensions.setUpList
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import androidx.core.view.isVisible
import com.mercadopago.android.prepaid.common.util.applyMargins

/**
 * Callbacks of [NewLocationsActivity], selected by [switchingLabel].
 */
class NewLocationsCallback(
    val activity: NewLocationsActivity,
    val switchingLabel: Int
): Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when(switchingLabel){
            0 ->{
                // After this cast the rest of the branch reads config fields directly, and any
                // other argument type throws here.
                p1 as LocationsScreenConfig
                activity.setupNavBar(p1.navBar)
                // The values stored on pendingAction are read by later callbacks: label 3
                // dispatches onGenericError, and labels 1 and else need onClickSearch.
                activity.pendingAction.run {
                    p1.primaryEvent?.let { primaryEvent ->
                        this.onGenericError = primaryEvent.action
                        // The primary action becomes the error fallback even when it has no type,
                        // but tracking happens only when a type is present.
                        primaryEvent.type?.let { type ->
                            (activity.viewModel as NewLocationsViewModel).trackEvent(
                                type,
                                primaryEvent.action?.value?.extraData
                            )
                        }
                    }
                    p1.properties?.let { props ->
                        props.zoomLevel?.let {
                            // When zoomLevel is absent the earlier zoom value is kept.
                            zoomLevel = it.toFloat()
                        }
                        // This is assigned whenever properties exists, so a null
                        // mapInitialPosition overwrites any earlier position.
                        mapInitialPosition = props.mapInitialPosition
                    }
                }
                activity.binding.mapView.run{
                    val mapLoadedResponse = activity
                    this.setMapLoadedCallback(MapLoadedListener(mapLoadedResponse, this, 1))
                }
                p1.secondaryEvent?.run {
                    // Without this action, labels 1 and else return without moving the camera.
                    action?.let { activity.pendingAction.onClickSearch = it }
                    tracking?.let { (activity.viewModel as NewLocationsViewModel).trackEvent(it, action?.value?.extraData) }
                }
                p1.firstEvents?.let { events ->
                    activity.registerDataEmitEvents(events)
                    events.forEach { event ->
                        event.tracking?.let {tracking ->
                            (activity.viewModel as NewLocationsViewModel).trackEvent(tracking, event.action?.value?.extraData)
                        }
                    }
                }
                // The mapReady flag makes the bottom-list setup run only once, even if a config
                // arrives again.
                if (!activity.mapReady) {
                    activity.mapReady = true
                    p1.subtitleComponent?.run {
                        val bottomView = activity.binding.mapBottomRecyclerView
                        activity.binding.mapBottomRecyclerView.isVisible = true
                        events?.let { eventList ->
                            val dataEventList = eventList.filter { it.type == "data_emission" }
                            activity.registerDataEmitEvents(dataEventList)
                            dataEventList.forEach { event ->
                                event.tracking?.let {tracking ->
                                    (activity.viewModel as NewLocationsViewModel).trackEvent(tracking, event.action?.value?.extraData)
                                }

                            }
                        }
                        styles?.let {
                            applyBackground(bottomView, it.background)
                            applyMargins(activity.binding.mapBottomRecyclerView, it)
                            addDividerIfNeeded(activity.binding.mapBottomRecyclerView, it)
                        }
                        val componentAdapter = activity.lazyDependency.value
                        activity.binding.mapBottomRecyclerView.setUpList(componentAdapter, value?.components)
                        // Start with the list moved below its own height so it can slide in later
                        bottomView.measure(View.MeasureSpec.makeMeasureSpec(bottomView.width, View.MeasureSpec.EXACTLY), 0)
                        bottomView.translationY = bottomView.measuredHeight.toFloat() + 100f
                    }
                }
                p1.secondEvents?.let { activity.handleOnLoadEvents(it) }
                p1.bodyComponents?.let { activity.setComponents(it) }
                p1.titleComponent?.run {
                    // When a title component exists, the search-area and location buttons are
                    // hidden and search goes through SearchManager.
                    activity.binding.searchAreaButton.isVisible = false
                    activity.binding.locationButton.isVisible = false
                    activity.noResultsView = NoResultsView(activity)
                    activity.binding.mapView.setSearchInterface(
                        SearchManager(
                            this,
                            activity.binding.mapView,
                            activity.noResultsView,
                            value?.checkValidations,
                            activity::handleSearchResponse,
                            activity::handleProviderResponse,
                            { callback: (MutableList<LocationResult>) -> Unit? ->
                                (activity.viewModel as NewLocationsViewModel).onSearchRequested(callback)
                            },
                            activity::initPredictions
                        )
                    )
                    // The placeholder is applied as hint text, not as the bar's content.
                    activity.binding.mapView.updateSearchBarText(properties?.placeholder, "hint")
                }
                (activity.viewModel as NewLocationsViewModel).predictionsList.observe(
                    activity, Observer(CaseDispatchFunction(p1,activity,9))
                )
                (activity.viewModel as NewLocationsViewModel).predictionsCoordinates.observe(
                    activity, LocationsLiveDataObserver(activity, 2)
                )
                activity.binding.searchAreaButton.setOnClickListener (LocationsClickListener(activity, 2))
                activity.binding.mapView.setOnMapClickListener(NewLocationsMapCallbacks(activity))
                activity.binding.mapView.setOnGeoMarkerClickListener(NewLocationsMapCallbacks(activity))
                // The last child of the bottom list is expected to be the action button
                activity.searchButton = activity.binding.mapBottomRecyclerView.children.last() as? AndesButton
                // The button starts disabled. If the last child is not an AndesButton,
                // searchButton becomes null, and children.last() throws if the list has no
                // children.
                activity.searchButton?.isEnabled = false
            }
            1 ->{
                val coordinates = p1 as ActionValue
                // If label 0 stored no secondary action, this returns without any effect.
                val moveToUserLocationArg = activity.pendingAction.onClickSearch ?: return
                activity.moveToUserLocation(coordinates, moveToUserLocationArg, activity.viewModel as NewLocationsViewModel)
            }
            2 ->{
                // A true value slides the list in and a false value slides it out.
                val bool = p1 as Boolean
                if (bool) {
                    // isStartPending records that the list is shown or sliding in, so repeated
                    // true values do not restart the animation.
                    if (!activity.isStartPending) {
                        activity.isStartPending = true
                        activity.binding.mapBottomRecyclerView.animate().apply {
                            // The list fades to full alpha and slides to its resting place over
                            // 400 ms, after a 150 ms delay.
                            duration = 400L
                            startDelay = 150L
                            interpolator = AccelerateDecelerateInterpolator()
                            alpha(1f)
                            translationY(0f)
                        }.start()
                    }
                } else if (activity.isStartPending){
                    // Hiding runs only when the list was shown. It returns the list to the same
                    // offset used at setup, measured height plus 100px, at half alpha.
                    activity.isStartPending = false
                    activity.binding.mapBottomRecyclerView.animate().apply {
                        duration = 400L
                        startDelay = 150L
                        alpha(0.5f)
                        interpolator = AccelerateDecelerateInterpolator()
                        translationY(activity.binding.mapBottomRecyclerView.measuredHeight.toFloat() + 100f)
                    }.start()
                }
            }
            3 ->{
                // A null or empty list takes the error path instead of drawing shapes.
                val list = p1 as List<GeoMapShape>?
                if(!list.isNullOrEmpty()){
                    activity.showMapShapes(list, false)
                } else {
                    activity.pendingAction.onGenericError?.let { action ->
                        val genericAction = activity.createGenericAction(action)
                        ActionDispatcher.dispatch(genericAction)
                        // The search bar text is cleared only after an error action is dispatched.
                        // With no stored error action, nothing happens.
                        activity.binding.mapView.updateSearchBarText("", "text")
                    }
                }
            }
            4 ->{
                val pos = p1 as ActionValue?
                activity.polygonCache.run {
                    // The camera moves only when the cache reports changed bounds that are
                    // present, using 100 as the padding argument.
                    if (boundsChanged && bounds != null) {
                        activity.binding.mapView.animateCameraToLocation(bounds!!, 100)
                    }
                }
            }
            else ->{
                // Any label other than 0 through 4 behaves exactly like label 1.
                val coordinates = p1 as ActionValue
                val moveToUserLocationArg = activity.pendingAction.onClickSearch ?: return
                activity.moveToUserLocation(coordinates, moveToUserLocationArg, activity.viewModel as NewLocationsViewModel)
            }
        }
    }
}
