/*
 * Shows a card with a non-interactive map of nearby places, plus the title, address and schedule
 * of the first place, and opens the full map when tapped. The two-argument constructor only
 * inflates the layout and looks up the child views. The FragmentManager constructor must also run,
 * since it creates the MapPointAdapter and configures the map that setMapPlaces and
 * setUserLocationOnMap rely on. Labels come from crowding text config loaded in ViewCoroutineScope
 * coroutines. Map errors are sent to CrashTracker instead of being thrown.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.andesui.icons.AndesUiIcons
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.commons.crowding.common
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.maps.views.MapView
import com.mercadopago.android.cashin.R
import com.mercadopago.android.cashin.commons.components.utils.AnalyticsTracker
import com.mercadopago.android.cashin.commons.components.utils.ViewCoroutineScope
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.commons.crowding.CrowdingTextConfig
import com.mercadopago.android.cashin.databinding.CashinMapCardContentBinding
import com.mercadopago.android.cashin.payer.v1.map.view.MapPointAdapter
import com.mercadopago.android.cashin.payer.v2.domain.models.components.PlaceMapPoint
import kotlinx.coroutines.launch

class ExpressMapCardView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val analytics: AnalyticsTracker by lazy { AnalyticsTracker.getInstance() }

    private lateinit var mapAdapter: MapPointAdapter

    /**
     * Set after the first successful adapter update; later setMapPlaces calls leave the map points
     * as they are but still rewrite the text fields from their own list.
     */
    private var placesLoaded: Boolean = false

    internal val mapView: MapView
    private val titleView: AndesTextView
    private val pillView: AndesTextView
    private val addressView: AndesTextView
    private val scheduleView: AndesTextView
    private val showAllContainer: LinearLayout
    private val showAllText: AndesTextView
    private val showAllIcon: ImageView
    private val clickableArea: FrameLayout

    init {
        inflate(context, R.layout.cashin_map_card_content, this)
        val mapBinding = CashinMapCardContentBinding.bind(this)
        mapView = mapBinding.mapView
        titleView = mapBinding.mapCardTitle
        pillView = mapBinding.cardPill
        addressView = mapBinding.mapCardAddress
        scheduleView = mapBinding.mapCardSchedule
        showAllContainer = mapBinding.showAllPlacesButtonContainer
        showAllText = mapBinding.showAllPlacesButton
        showAllIcon = mapBinding.showAllPlacesButtonIcon
        clickableArea = mapBinding.mapCardClickableArea
    }

    /**
     * Sets up mapAdapter, which is lateinit and assigned nowhere else, before setMapConfig passes
     * it to the map.
     */
    constructor(fm: FragmentManager, context: Context) : this(context, null) {
        // init mapView
        mapAdapter = MapPointAdapter()
        setMapConfig(fm)

        // set texts with crowding
        val textsScope = ViewCoroutineScope()
        textsScope.launch(textsScope.coroutineContext) {
            pillView.text = CrowdingTextConfig.common(context, CashinStorageKey.CASHIN_CARD_MAP_CLOSEST)

            showAllText.text = CrowdingTextConfig.common(context, CashinStorageKey.CASHIN_CARD_MAP_SHOW_MORE_LOCAL_ACTION)
        }
    }

    private fun setMapConfig(fm: FragmentManager) {
        try {
            // The adapter is attached before init(fm), and gestures are disabled last. The map's
            // own click listener does nothing, so the map acts as a static preview and taps are
            // handled by the card's click areas.
            with(mapView) {
                setMapItemsType(1)
                setOnClickListener { /* Ignored */ }
                hideSearchBar()
                setZoom(15f)
                showUserLocation()
                setClusteringStatus(1)
                setMapPointAdapter(mapAdapter)
                init(fm)
                enablePinSelectedAnimation(true)
                disableMapGesturesInteraction()
            }
        } catch (e: Exception) {
            CrashTracker.trackException(TrackableException("Cashin : Map - Error set map config: ${e.message}"))
        }
    }

    fun setMapPlaces(
        places: List<PlaceMapPoint>,
        placesAddressDistance: String? = null
    ) {
        with(mapView) {
            try {
                if (!placesLoaded) {
                    mapAdapter.points = places
                    notifyDataSetChanged()
                    placesLoaded = true
                }
            } catch (e: Exception) {
                CrashTracker.trackException(TrackableException("Cashin : Map - Error show places on map: ${e.message}"))
            }
        }

        val firstLocation = places.firstOrNull()
        firstLocation?.run {
            titleView.text = name
            // With a distance of "300 m" and an address of "Main St 1", the line reads "300 m Main
            // St 1"; a null or empty distance shows the address alone.
            addressView.text = if (!placesAddressDistance.isNullOrEmpty()) "$placesAddressDistance $address" else address
            // The schedule is written only when storeStatus, its texts and the description list
            // are all non-null; otherwise the view keeps its earlier content.
            storeStatus?.texts?.descriptionList?.let { scheduleView.configureStoreInfo(it, true) }

            // build can return null, and then setImageDrawable clears the icon.
            val arrowIcon = AndesUiIcons(context).build("andes_ui_chevron_right_16")?.apply {
                setTint(ContextCompat.getColor(context, R.color.andes_blue_mp_500))
            }
            showAllIcon.setImageDrawable(arrowIcon)
        }

        // The card area and the show-all row log the same show_map event, then open the maps
        // screen with the first place's id, which is read when the tap happens.
        clickableArea.setOnClickListener {
            onMapCardClick {
                context.navigateToMaps(places.firstOrNull()!!.id)
            }
        }

        showAllContainer.setOnClickListener {
            onMapCardClick {
                context.navigateToMaps(places.firstOrNull()!!.id)
            }
        }

        // set texts with crowding to locations found
        if (places.size >= 2) {
            val textsScope = ViewCoroutineScope()
            textsScope.launch(textsScope.coroutineContext) {
                showAllText.text = CrowdingTextConfig.common(context, CashinStorageKey.CASHIN_CARD_MAP_SHOW_ALL_ACTION)
            }
        }
        // Made visible even for an empty list; in that case the title, address and schedule keep
        // whatever they held before.
        visibility = VISIBLE
    }

    /**
     * Tracking runs before the listener, so the event is recorded even if the navigation that
     * follows throws.
     */
    private fun onMapCardClick(clickListener: () -> Unit) {
        // track Show map
        analytics.track("/cash_in/payer/meliplace/show_map", null)
        clickListener()
    }

    /**
     * The location is set and shown, and the points are refreshed. Then the camera moves, the zoom
     * is reset to the 15f used at setup, and the user marker is updated last. Any failure is
     * tracked and swallowed.
     */
    fun setUserLocationOnMap(userLocation: LatLng) {
        with (mapView) {
            try {
                setUserLocation(userLocation.latitude, userLocation.longitude)
                showUserLocation()
                notifyDataSetChanged()
                moveCameraToLocation(userLocation)
                setZoom(15f)
                updateUserMarkerLocation()
            } catch (e: Exception) {
                CrashTracker.trackException(TrackableException("Cashin : Map - Error set user location on map: ${e.message}"))
            }
        }
    }
}
