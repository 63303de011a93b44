/*
 * SearchManager connects a server-sent Component to the map's search callbacks. At construction it
 * reads length limits and the instructive text from the component's properties. It then supplies
 * the map's empty, loading and area-search views and routes user actions to the optional lambdas
 * it was given. Each query runs on the map view's queue and passes through validations in a fixed
 * order: connectivity, forbidden characters, then minimum characters. Only a query that passes all
 * of them is tracked and forwarded through the "input_get_predictions" event.
 * CurrentState.locations is cleared both at construction and whenever a loading view is built.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.maps.SearchInterface
import com.quanerex.android.maps.SearchResultMapPoint
import com.quanerex.android.maps.views.MapView
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.dto.Validation
import com.mercadopago.android.prepaid.common.util.CurrentState
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class SearchManager(
    val component: Component,
    private val mapView: MapView,
    private val noResultsView: com.quanerex.android.maps.views.empty.a,
    private val checkValidations: List<Validation>? = null,
    val onMyLocationClick: (() -> Unit)? = null,
    val onNewAreaSearch: ((LatLng, Float) -> Unit)? = null,
    val onNewQuery: ((Action, String) -> Unit)? = null,
    val onSearchResultClick: ((Action, SearchResultMapPoint) -> Unit)? = null
) : SearchInterface {

    private var results: List<SearchResultMapPoint> = arrayListOf()
    /**
     * Stays 4 unless the component's properties supply a value.
     */
    private var minLength: Int = 4
    private var maxLength: Int = 4
    private var userInstructive = ""
    var tracker: EventTracker2 = SearchTracker()

    init {
        // Each property replaces its default only when present, so a null properties object leaves
        // all three defaults in place.
        component.properties?.let {
            it.minLength?.let {
                minLength = it.toInt()
            }
            it.maxLength?.let {
                maxLength = it.toInt()
            }
            it.userInstructive?.let {
                userInstructive = it
            }
        }
        CurrentState.locations = null
    }

    fun emptyPredictionListAndShowMessage(message: String?) {
        // Passing an empty list clears any predictions the map is showing before the message
        // replaces them.
        mapView.onSearchResultsReady(arrayListOf())
        noResultsView.setData(message, "")
    }

    override fun getEmptySearchView(): View {
        // Uses null rather than the empty string that emptyPredictionListAndShowMessage passes as
        // the second argument.
        return noResultsView.setData(userInstructive, null)
    }

    override fun getLoadingView(): View {
        val loadingView = AndesProgressIndicatorIndeterminate(mapView.context)
        loadingView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // As in init, starting a new loading phase drops any stored locations.
        CurrentState.locations = null
        return loadingView
    }

    override fun getSearchInThisAreaText(): String? {
        // Returns null if there is no child component with that type, or if that child has no
        // value or text.
        return component.value?.components?.firstOrNull { it.type == "area_search_button" }?.value?.text
    }

    override fun onMyLocationClick() {
        onMyLocationClick?.invoke()
    }

    override fun onNewAreaSearch(latLngBounds: LatLngBounds) {
        onNewAreaSearch?.let {
            // Only the centre of the visible bounds is forwarded, always with a fixed zoom of 14,
            // so the width of the area the user panned to is lost.
            it(latLngBounds.center, 14.0f)
        }
    }

    /**
     * Cancelling does nothing, so results already shown stay on the map.
     */
    override fun onCancelQuery() = Unit

    override fun onNewQuery(query: String) {
        // Each return@post below exits only this posted block, which skips the later checks and
        // the prediction event.
        mapView.post {
            results = arrayListOf()
            // An empty query shows the instructive text without running validations or sending
            // events.
            if (query.isEmpty()) {
                emptyPredictionListAndShowMessage(userInstructive)
            } else {
                checkValidations?.let {
                    // Only the first validation of each type is applied.
                    val validation = checkValidations.firstOrNull {
                        it.type == "without_connection"
                    }
                    validation?.let {
                        val manager =
                            mapView.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = manager.activeNetwork
                        if (network == null) {
                            emptyPredictionListAndShowMessage(validation.message)
                            return@post
                        }
                        // Only Wi-Fi or cellular transports count as connected
                        val networkCapabilities = manager.getNetworkCapabilities(network)
                        // For example, a network that offers only Ethernet fails this check and
                        // shows the offline message.
                        if (networkCapabilities == null ||
                            (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                                    !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        ) {
                            emptyPredictionListAndShowMessage(validation.message)
                            return@post
                        }
                    }
                }
                checkValidations?.let {
                    val validation = checkValidations.firstOrNull {
                        it.type == "validate_characters"
                    }
                    validation?.let {
                        // The regex is tested against each character separately, so a single
                        // matching character rejects the whole query. For example, with "[^a-z ]",
                        // the query "ab#" is rejected because "#" matches. A null regex skips this
                        // check.
                        if (validation.regex?.toRegex()?.let { regex ->
                                query.any { regex.matches(it.toString()) }
                            } == true) {
                            emptyPredictionListAndShowMessage(validation.message)
                            return@post
                        }
                    }
                }
                checkValidations?.let {
                    val validation = checkValidations.firstOrNull {
                        it.type == "min_characters"
                    }
                    validation?.let {
                        // A match rejects the query, so this regex describes input that is too
                        // short. For example, with ".{0,2}", the query "a b" becomes "ab", matches
                        // and shows the message. A malformed pattern makes toRegex throw.
                        if (validation.regex?.toRegex()?.matches(
                                query.replace(" ", "")
                            ) ?: false
                        ) {
                            emptyPredictionListAndShowMessage(validation.message)
                            return@post
                        }
                    }
                }
                // Tracking fires even when the event has no action, and it runs before the action
                // is forwarded.
                component.events?.firstOrNull { it.type == "input_get_predictions" }?.apply {
                    tracking?.let { tracker.trackEvent(it, this.action?.value?.extraData) }
                    action?.let {
                        onNewQuery?.invoke(it, query)
                    }
                }
            }
        }
    }

    override fun onSearchResultClick(mapPoint: SearchResultMapPoint) {
        // Result clicks skip all validations and follow the same track-then-forward pattern with
        // the "input_get_coordinates" event.
        component.events?.firstOrNull { it.type == "input_get_coordinates" }?.apply {
            tracking?.let { tracker.trackEvent(it, this.action?.value?.extraData) }
            action?.let {
                onSearchResultClick?.invoke(it, mapPoint)
            }
        }
    }

    /**
     * Default implementation of the public tracker field, which callers can replace. It sends
     * nothing when the coordinator's model has no tracking node.
     */
    internal class SearchTracker : EventTracker2 {
        override fun trackEvent(trackingEventName: String, extraData: Map<String, Any?>?) {
            PrepaidCoordinator.getInstance().prepaidModel?.trackingNode?.also { node ->
                val trackable = TrackableFactory.createEvent(node, trackingEventName, extraData)
                val timer = ElapsedTimer()
                trackable.addExtraData(timer.elapsedTime, "view_time")
                PrepaidCoordinator.getInstance().trackingManager.track(trackable)
            }
        }
    }

    companion object
}
