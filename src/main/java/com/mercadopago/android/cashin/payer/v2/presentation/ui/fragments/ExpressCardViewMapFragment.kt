/*
 * Shows a card that holds either a map of nearby places or an error card, driven by two view
 * models. Location states reach the first observer, which puts the map card in place and asks the
 * map view model for places around the found point. For a found location it also redraws the
 * user's marker on a ready map, while location failures swap in an error card whose action opens
 * settings or goes through i7. The places observer then fills the map card with the places and a
 * distance, and picks the title text by how many places came back. The card view's single child is
 * the shared state that showMapView and showErrorView each replace, and onActivityResult re-checks
 * location when the user returns from the settings screen.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.internal.mlkit_vision_common.i7
import com.google.android.gms.internal.mlkit_vision_common.m7
import com.google.android.gms.internal.mlkit_vision_common.p
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.crashtracking.CrashTrack
import com.quanerex.android.commons.crashtracking.TrackableException
import com.mercadopago.android.cashin.R
import com.mercadopago.android.cashin.commons.apiconfig.CashinFeature
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.commons.crowding.CrowdingTextConfig
import com.mercadopago.android.cashin.databinding.ExpressCardViewMapBinding
import com.mercadopago.android.cashin.payer.v1.qr.QRErrorViewType
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.PlacesDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.PlacesEmptyDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.PlacesLoadedDataState
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.GpsOffLocation
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.LocationServiceOffLocation
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.PermissionDeniedLocation
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.UserLocation
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.UserLocationFound
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.UserLocationPoint
import com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews.ErrorPlaceCardView
import com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews.ExpressMapCardView
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.map.MapViewModel
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.map.MapViewModelFactory
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.userlocation.UserLocationViewModel
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.userlocation.UserLocationViewModelFactory

import kotlinx.coroutines.launch

/**
 * The two factory parameters let a caller supply its own view model factories, and when they are
 * null the defaults below are used. showMapCard decides whether the map card is placed before any
 * location arrives.
 */
class ExpressCardViewMapFragment(
    private val mapViewModelOverride: MapViewModelFactory? = null,
    private val userLocationViewModelOverride: UserLocationViewModelFactory? = null,
    private val showMapCard: Boolean = true
) : Fragment(R.layout.cashin_fragment_card_view_map) {

    /**
     * The lambdas handed to p.a supply the activity's view model store and a factory. The factory
     * falls back to a MapViewModelFactory for the express feature when no override was passed.
     */
    val _mapViewModel: MapViewModel by p.a(this, MapViewModel::class,
        { requireActivity().viewModelStore },
        { mapViewModelOverride ?: MapViewModelFactory(CashinFeature.EXPRESS) }
    )

    /**
     * The default factory calls requireContext(), so this lambda only works once the fragment is
     * attached.
     */
    val _locationViewModel: UserLocationViewModel by p.a(this, UserLocationViewModel::class,
        { requireActivity().viewModelStore },
        { userLocationViewModelOverride ?: UserLocationViewModelFactory(requireContext(), activity) }
    )

    lateinit var fragmentBinding: ExpressCardViewMapBinding
    /**
     * This is assigned only inside showMapView. Any read before a showMapView call that had a
     * context throws an uninitialized-property error.
     */
    lateinit var mapCardView: ExpressMapCardView
    lateinit var cardView: CardView
    lateinit var descriptionTextView: AndesTextView

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 126 is the one this fragment passes when opening the location settings
        // screen. On return from it, or from request 125, the location is checked again so the
        // observers below get a fresh state, whatever the result code.
        when (requestCode) {
            125, 126 -> {
                activity?.let { _locationViewModel.checkUserLocation(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding has to exist before the card and description views are taken from it.
        fragmentBinding = ExpressCardViewMapBinding.bind(view)
        cardView = fragmentBinding.mapCardView
        descriptionTextView = fragmentBinding.mapCardDescription

        // When showMapCard is false, the card keeps its inflated content until a location or
        // places state replaces it.
        if (showMapCard) showMapView()

        // The text is set from a coroutine, so it can land after this method returns. The
        // description is hidden just below, so this one-store title stays unseen until a later
        // branch shows it.
        lifecycleScope.launch {
            descriptionTextView.text = CrowdingTextConfig.getText(
                requireContext(), CashinStorageKey.CASHIN_CARD_MAP_TITLE_ONE_STORE
            )
        }
        fragmentBinding.root.visibility = View.VISIBLE
        descriptionTextView.visibility = View.GONE

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the activity-scoped view model lives on.
        _locationViewModel.userLocationLiveData.observe(viewLifecycleOwner, Observer<UserLocation> { userLocation ->
            when (userLocation) {
                is UserLocationFound -> {
                    // Sample: get user location and use to find places and set user location on the map
                    showMapView(userLocation.latLng)
                    _mapViewModel.fetchPlaces(
                        userLocation.latLng.latitude,
                        userLocation.latLng.longitude,
                        null
                    )
                    // The redraw runs in a fixed order: clear, set the point, show it, notify,
                    // move the camera, zoom to 15, then update the marker. It is skipped entirely
                    // when the map is not ready, and any exception is logged to CrashTrack instead
                    // of crashing the fragment.
                    val mapView = mapCardView.mapView
                    val latLng = userLocation.latLng
                    try {
                        if (mapView.isMapReady()) {
                            mapView.clearMap()
                            mapView.setUserLocation(latLng.latitude, latLng.longitude)
                            mapView.showUserLocation()
                            mapView.notifyDataSetChanged()
                            mapView.moveCameraToLocation(latLng)
                            mapView.setZoom(15.0f)
                            mapView.updateUserMarkerLocation()
                        }
                    } catch (e: Exception) {
                        CrashTrack.logException(
                            TrackableException("Cashin : Map - Error set user location on map: ${e.message}")
                        )
                    }
                }
                is UserLocationPoint -> {
                    // Sample: get user location and use to find places and set user location on the map
                    showMapView(userLocation.latLng)
                    _mapViewModel.fetchPlaces(
                        userLocation.latLng.latitude,
                        userLocation.latLng.longitude,
                        null
                    )
                    // Unlike the found-location branch, marker placement here is left entirely to
                    // the map card.
                    mapCardView.setUserLocationOnMap(userLocation.latLng)
                }
                // The settings screen is opened for a result, so the re-check arrives through
                // onActivityResult.
                GpsOffLocation -> showErrorView(QRErrorViewType.GPS_OFF) {
                    startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        126
                    )
                }

                // No error card is shown here; the current card stays and only the activity is
                // handed to i7.j.
                LocationServiceOffLocation -> activity?.let { i7.j(it) }
                // The fragment itself, not its activity, is passed to i7.h.
                PermissionDeniedLocation -> showErrorView(QRErrorViewType.PERMISSION_DENIED_ERROR) {
                    i7.h(this)
                }
            }
        })

        _mapViewModel.placesLiveData.observe(viewLifecycleOwner, Observer<PlacesDataState> { placesDataState ->
            when (placesDataState) {
                is PlacesLoadedDataState -> {
                    val places = placesDataState.places
                    // If getCurrentLatLng returns null, nothing in this branch runs: the map keeps
                    // its old places and the description stays as it was.
                    _locationViewModel.getCurrentLatLng()?.let {
                        val userLocation = m7.n(it)
                        // The distance given to the card is m7.a applied to the first place's
                        // converted point and then the user's, in that argument order.
                        val destinationLocation = m7.n(places.first().latLng)
                        val distance = m7.a(destinationLocation, userLocation)
                        mapCardView.setMapPlaces(
                            places,
                            distance
                        )
                        // For example, three places select the plural title and one place selects
                        // the one-store title. Visibility changes at once, but the text only
                        // changes when the coroutine resumes.
                        if (places.size > 1) {
                            lifecycleScope.launch {
                                descriptionTextView.text = CrowdingTextConfig.getText(
                                    requireContext(),
                                    CashinStorageKey.CASHIN_CARD_MAP_TITLE
                                )
                            }
                        } else {
                            lifecycleScope.launch {
                                descriptionTextView.text = CrowdingTextConfig.getText(
                                    requireContext(),
                                    CashinStorageKey.CASHIN_CARD_MAP_TITLE_ONE_STORE
                                )
                            }
                        }
                        descriptionTextView.visibility = View.VISIBLE
                    }
                }
                is PlacesEmptyDataState -> showErrorView(QRErrorViewType.PLACES_ERROR, null)
                else -> showErrorView(QRErrorViewType.PLACES_ERROR, null)
            }
        })
    }

    /**
     * This does nothing when the fragment has no context. Otherwise it discards whatever card was
     * shown, the map card included, and hides the description. The action may be null, as it is
     * for the places errors.
     */
    fun showErrorView(type: QRErrorViewType, function: (() -> Unit)?) {
        context?.let {
            val errorPlaceCardView = ErrorPlaceCardView(it, type, lifecycleScope, function)
            descriptionTextView.visibility = View.GONE
            cardView.removeAllViews()
            cardView.addView(errorPlaceCardView)
        }
    }

    fun showMapView(userLocation: LatLng? = null) {
        context?.let {
            // A new ExpressMapCardView is built only when the first child is not one already, so
            // repeated location updates reuse the same card and its map. A fresh card is added
            // hidden and hosts its map through childFragmentManager.
            if (cardView.getChildAt(0) !is ExpressMapCardView) {
                mapCardView = ExpressMapCardView(childFragmentManager, it)
                mapCardView.visibility = View.GONE
                cardView.removeAllViews()
                cardView.addView(mapCardView)
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
