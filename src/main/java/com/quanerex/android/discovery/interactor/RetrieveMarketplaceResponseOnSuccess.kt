/*
 * Handles a successful marketplace response for a DiscoveryResultProvider. Each store is turned
 * into a map point and handed to the presenter. Then, unless filters are disabled, each filter is
 * wrapped in a FilterPill and set on the activity's filter bar. Stores are shown before the filter
 * checks, so disabled or missing filters do not stop them from reaching the presenter. The
 * presenter and its view are reached through nullable casts, so a missing presenter or view skips
 * those steps without error.
 */
package com.quanerex.android.discovery.interactor

import android.animation.LayoutTransition
import android.view.View
import com.quanerex.android.discovery.activities.StoresMapActivity
import com.quanerex.android.discovery.activities.StoresMapTransitionListener
import com.quanerex.android.discovery.dtos.MarketplaceResponse
import com.quanerex.android.discovery.dtos.MarketplaceStoreResponse
import com.quanerex.android.discovery.dtos.Store
import com.quanerex.android.discovery.dtos.filterlist.FilterPill
import com.quanerex.android.discovery.presenters.StoresMapPresenter
import com.quanerex.android.maps.MapPoint
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RetrieveMarketplaceResponseOnSuccess(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DiscoveryResultProvider::class.java,
        "onMarketplaceResponseSuccess",
        "onMarketplaceResponseSuccess(Lcom/quanerex/android/discovery/dtos/MarketplaceResponse;)V",
        0
    ),
    Function1<MarketplaceResponse, Unit> {
    override fun invoke(p1: MarketplaceResponse) {
        // Throws ClassCastException if the receiver is not a DiscoveryResultProvider.
        val discoveryResultProvider: DiscoveryResultProvider = receiver as DiscoveryResultProvider

        // The result is null when the response has no store list, and that null is passed on to
        // showStores. Otherwise each store becomes a Store built from its id, name and section,
        // and then gets its position, title and icons.
        val mapResponseToMapPoint : List<MapPoint>? = p1.stores?.map {store : MarketplaceStoreResponse ->
            val storeMapPoint : MapPoint = Store.Builder()
                .withStoreId(store.storeId)
                .withName(store.storeName)
                .withStoreSection(store.storeSection)
                .build()
            // The location's coordinates and address are copied onto the point, and the address
            // becomes its title.
            storeMapPoint.latitude = store.location.latitude
            storeMapPoint.longitude = store.location.longitude
            storeMapPoint.title = store.location.address
            storeMapPoint.defaultIcon = store.getPinDefaultIcon()
            // getPintSelectedIcon is the response's accessor, used under that exact name.
            storeMapPoint.selectedIcon = store.getPintSelectedIcon()
            // Every converted point is enabled.
            storeMapPoint.enabled = true
            storeMapPoint
        }
        (discoveryResultProvider.presenter as StoresMapPresenter?)?.showStores(mapResponseToMapPoint)

        // With filters disabled, the bar keeps whatever it showed before, even if this response
        // carries filters.
        if(discoveryResultProvider.filtersDisabled){
            return
        }

        val filters = p1.filters
        // A null or empty filter list leaves the current pills in place rather than clearing them.
        if (filters.isNullOrEmpty()) return

        // Each response is wrapped, not copied, and FilterPill reads it on demand.
        val listOfFilterPill = filters.map {FilterPill(it)}
        ((discoveryResultProvider.presenter as StoresMapPresenter?)?.view as StoresMapActivity?)?.let {
            // Animate the filter bar the first time it is shown
            if (it.filterPillsView.visibility == View.GONE) {
                // CHANGE_APPEARING animates the container's other children as the bar takes space.
                // The listener is added before the bar becomes visible so that it sees this
                // transition.
                val transition = LayoutTransition()
                transition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)
                it.mapContainer.layoutTransition = transition
                transition.addTransitionListener(StoresMapTransitionListener(it))
                it.filterPillsView.visibility = View.VISIBLE
            }
            // Items are replaced on every response with filters. The transition is installed only
            // when the bar was still GONE.
            it.filterPillsView.setItems(listOfFilterPill)

        }
    }
}
