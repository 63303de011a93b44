/*
 * Shows a card with a map of places and a short place summary. The layout is inflated into the
 * card itself, and its child views are kept in fields. The secondary constructor builds a
 * MapPointAdapter from the given LatLng and sets up the map. setMapPlaces then hands the places to
 * that adapter once and makes the card visible. setUserLocationOnMap moves the map to a new user
 * position.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.gms.internal.mlkit_vision_common.i7
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.maps.views.MapView
import com.mercadopago.android.cashin.CashinLayoutRes
import com.mercadopago.android.cashin.commons.components.utils.AnalyticsTracker
import com.mercadopago.android.cashin.databinding.ExpressMapCardBinding
import com.mercadopago.android.cashin.payer.v1.map.view.MapPointAdapter
import com.mercadopago.android.cashin.payer.v2.domain.models.components.PlaceMapPoint

class MapCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val mapView: MapView
    private val title: AndesTextView
    private val cardPill: AndesTextView
    private val address: AndesTextView
    private val iconLabelAddress: IconLabelView
    private val schedule: AndesTextView
    private val showAllPlacesButtonContainer: LinearLayout
    private val showAllPlacesButton: AndesTextView
    private val showAllPlacesButtonIcon: ImageView
    private val mapCardClickableArea: FrameLayout

    /**
     * Only the secondary constructor sets this. If the card is built through the primary
     * constructor alone (for example from XML), setMapPlaces throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MapPointAdapter
    /**
     * Once true, later setMapPlaces calls no longer change the adapter.
     */
    private var placesLoaded: Boolean = false
    private val analytics: AnalyticsTracker by lazy { AnalyticsTracker.getInstance() }

    init {
        // Inflating with this card as the parent means ExpressMapCardBinding.bind(this) finds the
        // views among the card's own children.
        LayoutInflater.from(context).inflate(CashinLayoutRes.cashin_map_card_content, this)
        val binding = ExpressMapCardBinding.bind(this)
        mapView = binding.mapView
        title = binding.mapCardTitle
        cardPill = binding.cardPill
        address = binding.mapCardAddress
        iconLabelAddress = binding.mapCardIconLabelAddress
        schedule = binding.mapCardSchedule
        showAllPlacesButtonContainer = binding.showAllPlacesButtonContainer
        showAllPlacesButton = binding.showAllPlacesButton
        showAllPlacesButtonIcon = binding.showAllPlacesButtonIcon
        mapCardClickableArea = binding.mapCardClickableArea
    }

    /**
     * Delegating to this(context) runs the init block first, so mapView is bound before the
     * adapter is created and the map is configured.
     */
    constructor(fragmentManager: FragmentManager, context: Context, lng: com.google.android.gms.maps.model.LatLng): this(context) {
        adapter = MapPointAdapter(lng)
        setMapConfig(fragmentManager)
    }

    /**
     * The adapter is attached before init(fragmentManager) is called, and gestures are turned off
     * after it.
     */
    private fun setMapConfig(fragmentManager: FragmentManager) {
        mapView.run {
            setMapItemsType(1)
            // Taps on the map itself do nothing
            setOnClickListener { }

            hideSearchBar()
            setZoom(15f)
            showUserLocation()
            setClusteringStatus(1)
            setMapPointAdapter(adapter)

            init(fragmentManager)

            enablePinSelectedAnimation(true)
            disableMapGesturesInteraction()
        }
    }

    /**
     * Only the first list is loaded. A second call with a different list keeps the old places on
     * the map, but it still sets the card to VISIBLE.
     */
    fun setMapPlaces(places: List<PlaceMapPoint>) {
        if(!placesLoaded) {
            with(adapter) {
                this.places = places
            }
            mapView.notifyDataSetChanged()
            placesLoaded = true
        }
        this.visibility = VISIBLE
    }

    /**
     * After the camera moves to the location, zoom is set back to 15f, the same level used in
     * setMapConfig.
     */
    fun setUserLocationOnMap(location: com.google.android.gms.maps.model.LatLng) {
        mapView.run {
            setUserLocation(location.latitude, location.longitude)
            showUserLocation()
            notifyDataSetChanged()
            moveCameraToLocation(location)
            setZoom(15f)
            updateUserMarkerLocation()
        }
    }

    companion object {
        private fun openMap(view: View, urlMaps: String?, card: MapCardView) {
            i7.i(view.context, urlMaps)
            with(card) {
                analytics.track("/cash_in/payer/meliplace/show_map", null)
            }
        }
    }
}
