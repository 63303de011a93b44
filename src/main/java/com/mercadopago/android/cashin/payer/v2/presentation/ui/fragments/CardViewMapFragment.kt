/*
 * Shows a card with a map of nearby places and fills it from two view models: a user-location
 * model shared across the host activity and a map model scoped to this fragment. onViewCreated
 * binds the views, can place a MapCardView in the card, and then observes location, card-component
 * and places-list streams. A found location centres the map and asks the map model for nearby
 * places, and the results reach the card and place observers. Location failures and place errors
 * replace the card's content with an ErrorPlaceCardView, and loading states swap the card for
 * shimmer skeletons until showContent hides them.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.i7
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.google.android.gms.internal.mlkit_vision_common.l7
import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.splitinstall.s0
import com.quanerex.android.andesui.icons.a
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.cashin.CashinColorRes
import com.mercadopago.android.cashin.CashinLayoutRes
import com.mercadopago.android.cashin.commons.apiconfig.CashinFeature
import com.mercadopago.android.cashin.databinding.ExpressCardViewMapBinding
import com.mercadopago.android.cashin.databinding.ShimmerSkeletonBinding
import com.mercadopago.android.cashin.databinding.SkeletonPlaceLayoutBinding
import com.mercadopago.android.cashin.payer.v1.qr.QRErrorViewType
import com.mercadopago.android.cashin.payer.v2.domain.models.map.ErrorCardComponent
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CardComponentDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.EmptyDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ErrorDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.LoadingDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.MapComponentDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.PlacesDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.PlacesLoadedDataState
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.GpsOffLocation
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.LocationServiceOffLocation
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.PermissionDeniedLocation
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.UserLocation
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.location.UserLocationFound
import com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews.ErrorPlaceCardView
import com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews.IconSize
import com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews.MapCardView
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.map.MapViewModel
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.map.MapViewModelFactory
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.userlocation.UserLocationViewModel
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.userlocation.UserLocationViewModelFactory

internal class CardViewMapFragment(
    private val mapViewModel: MapViewModelFactory? = null,
    private val userLocationViewModel: UserLocationViewModelFactory? = null,
    private var showMapOnCreate: Boolean = true
) : Fragment(CashinLayoutRes.cashin_fragment_card_view_map) {

    /**
     * These bindings are assigned in onViewCreated, so every handler below depends on that method
     * having run first.
     */
    private lateinit var fragmentBinding: ExpressCardViewMapBinding
    /**
     * Assigned only in showMapCard. The card-component and places handlers read it, so they need
     * showMapCard to have run, either at creation or on a found location. It keeps pointing at the
     * last map card even after an error card removes it from cardView.
     */
    private lateinit var mapCardView: MapCardView
    private lateinit var cardView: CardView
    private lateinit var descriptionTextView: AndesTextView
    private lateinit var skeletonBinding: SkeletonPlaceLayoutBinding
    private lateinit var descriptionSkeleton: ShimmerSkeletonBinding
    private lateinit var mapViewSkeleton: ShimmerSkeletonBinding
    private lateinit var allPlacesButtonSkeleton: ShimmerSkeletonBinding
    private lateinit var allPlacesButtonIconSkeleton: ShimmerSkeletonBinding

    /**
     * Uses the injected factory when one is given; otherwise it builds a default factory for
     * external agencies. The model is scoped to this fragment.
     */
    private val mapViewModelDelegate: MapViewModel by viewModels {
        mapViewModel ?: MapViewModelFactory(CashinFeature.EXTERNAL_AGENCIES)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this location state.
     * The default factory calls requireContext, which only works while attached; the lazy delegate
     * is first read in onViewCreated.
     */
    private val userLocationViewModelDelegate: UserLocationViewModel by activityViewModels {
        userLocationViewModel ?: UserLocationViewModelFactory(requireContext(), activity)
    }

    /**
     * Both location request codes are handled the same way: the location model re-checks settings
     * against the current activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_REQUEST_CODE || requestCode == ANDROID_SETTINGS_LOCATION_REQUEST_CODE) {
            userLocationViewModelDelegate.onSettingsResult(activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding = ExpressCardViewMapBinding.bind(view)
        skeletonBinding = fragmentBinding.skeletonPlaceLayout
        descriptionSkeleton = skeletonBinding.mapCardDescriptionSkeleton
        mapViewSkeleton = skeletonBinding.mapViewSkeleton
        allPlacesButtonSkeleton = skeletonBinding.showAllPlacesButtonSkeleton
        allPlacesButtonIconSkeleton = skeletonBinding.showAllPlacesButtonIconSkeleton
        cardView = fragmentBinding.mapCardView
        descriptionTextView = fragmentBinding.mapCardDescription
        // When false, the card stays empty until a UserLocationFound arrives and builds the map
        // card.
        if (showMapOnCreate) showMapCard()
        // The stream is nullable, so if the model exposes none, no location observer is
        // registered.
        userLocationViewModelDelegate.userLocation?.observe(viewLifecycleOwner, this::onLocationChanged)
        fragmentBinding.root.visibility = View.VISIBLE
        // The description stays hidden until a content state shows it.
        descriptionTextView.visibility = View.GONE
        mapViewModelDelegate.cardMapComponent?.observe(viewLifecycleOwner, this::onCardMapComponent)
        mapViewModelDelegate.placesList?.observe(viewLifecycleOwner, this::onPlacesList)
    }

    /**
     * Maps each location outcome to UI. A found location builds or reuses the map card and loads
     * places. GPS-off and permission-denied both show an error card whose button runs the given
     * action.
     */
    private fun onLocationChanged(location: UserLocation) {
        when (location) {
            is UserLocationFound -> {
                // If a MapCardView is already the first child, showMapCard returns early and
                // ignores this LatLng, so the next lines still apply the location.
                showMapCard(location.latLng)
                with(location.latLng) { mapViewModelDelegate.loadPlacesNear(latitude, longitude, null) }
                mapCardView.setUserLocationOnMap(location.latLng)
            }
            // The retry action opens the system location settings with code 126, whose result
            // comes back through onActivityResult.
            GpsOffLocation -> showErrorCard(QRErrorViewType.GPS_OFF) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, ANDROID_SETTINGS_LOCATION_REQUEST_CODE)
            }
            LocationServiceOffLocation -> activity?.let { i7.j(it) }
            PermissionDeniedLocation -> showErrorCard(QRErrorViewType.PERMISSION_DENIED_ERROR) {
                i7.h(this)
            }
        }
    }

    /**
     * Renders the map model's card state. Loading hides the real card and starts every skeleton;
     * the other handled states call showContent before filling or replacing the card.
     */
    private fun onCardMapComponent(state: MapComponentDataState) {
        when (state) {
            is LoadingDataState -> with(cardView) {
                visibility = View.GONE
                descriptionTextView.visibility = View.GONE
                skeletonBinding.root.visibility = View.VISIBLE
                with(descriptionSkeleton.root) {
                    c()
                    visibility = View.VISIBLE
                }
                with(mapViewSkeleton.root) {
                    c()
                    visibility = View.VISIBLE
                }
                with(allPlacesButtonSkeleton.root) {
                    c()
                    visibility = View.VISIBLE
                }
                with(allPlacesButtonIconSkeleton.root) {
                    c()
                    visibility = View.VISIBLE
                }
            }
            is ErrorDataState -> {
                showContent()
                state.tracks?.let { l7.x(it) }
                descriptionTextView.visibility = View.GONE
                // Uses the error component's title and image when the state carries one.
                showErrorCard(QRErrorViewType.PLACES_ERROR, state.errorCard)
            }
            is CardComponentDataState -> {
                showContent()
                i7.p(descriptionTextView, state.card.title, false)
                val place = state.card
                i7.p(mapCardView.placeNameTextView, place.placeName, false)
                i7.p(mapCardView.badgeTextView, place.badge, false)
                mapCardView.placeInfoView.setData(place.placeInfoLocation, IconSize.XXX_SMALL)
                mapCardView.placeholderView.visibility = View.GONE
                // Store status text is set only when every link in the chain is non-null;
                // otherwise the view keeps whatever it showed before.
                place.storeStatus?.texts?.descriptionList?.let {
                    i7.p(mapCardView.storeStatusTextView, it, true)
                }
                i7.p(mapCardView.actionTextView, place.cardAction?.action, false)
                // If the icon lookup returns null, no tint is applied and the action icon is
                // cleared.
                val chevron = a(mapCardView.context).b("andes_ui_chevron_right_16")
                chevron?.setTint(ContextCompat.getColor(mapCardView.context, CashinColorRes.andes_blue_mp_500))
                mapCardView.actionIconView.setImageDrawable(chevron)
                // Both the action row and the card open the card action's target
                val actionContainer = mapCardView.actionContainer
                actionContainer.setOnClickListener(
                    com.quanerex.android.pricing_ui.presentation.components.guide.a(
                        26, actionContainer, place.cardAction?.target, mapCardView
                    )
                )
                val cardContainer = mapCardView.cardContainer
                cardContainer.setOnClickListener(
                    com.quanerex.android.pricing_ui.presentation.components.guide.a(
                        26, cardContainer, place.cardAction?.target, mapCardView
                    )
                )
            }
            is EmptyDataState -> {
                showContent()
                showErrorCard(QRErrorViewType.PLACES_ERROR)
            }
            else -> {}
        }
    }

    /**
     * Only a loaded list updates the markers; other place states keep the markers already on the
     * map.
     */
    private fun onPlacesList(state: PlacesDataState) {
        (state as? PlacesLoadedDataState)?.let { mapCardView.setMapPlaces(it.places) }
    }

    /**
     * Does nothing when the fragment has no context. Otherwise it replaces whatever the card
     * holds, including a map card, so a later found location builds a fresh MapCardView. A null
     * component gives null title and image; a null function gives a card without an action.
     */
    private fun showErrorCard(
        type: QRErrorViewType,
        component: ErrorCardComponent? = null,
        function: (() -> Unit)? = null
    ) {
        context?.let {
            val errorCard = ErrorPlaceCardView(
                it, type, s0.p(this), function, component?.title, component?.imageId
            )
            descriptionTextView.visibility = View.GONE
            cardView.removeAllViews()
            cardView.addView(errorCard)
        }
    }

    private fun showMapCard(userLatLng: LatLng? = null) {
        context?.let {
            if (cardView.getChildAt(DEFAULT_STATE) is MapCardView) return
            mapCardView = MapCardView(childFragmentManager, it, userLatLng).apply { visibility = View.GONE }
            cardView.removeAllViews()
            cardView.addView(mapCardView)
        }
    }

    /**
     * Reverses the loading state: it shows the card and description and hides the skeleton
     * container and each shimmer.
     */
    private fun showContent() {
        with(cardView) {
            visibility = View.VISIBLE
            descriptionTextView.visibility = View.VISIBLE
            skeletonBinding.root.visibility = View.GONE
            j7.m(descriptionSkeleton.root)
            j7.m(mapViewSkeleton.root)
            j7.m(allPlacesButtonSkeleton.root)
            j7.m(allPlacesButtonIconSkeleton.root)
        }
    }

    companion object {
        /**
         * Index of the card child that showMapCard checks for an existing MapCardView.
         */
        private const val DEFAULT_STATE = 0
        /**
         * Request codes matched in onActivityResult; only 126 is launched in this class.
         */
        private const val LOCATION_REQUEST_CODE = 125
        private const val ANDROID_SETTINGS_LOCATION_REQUEST_CODE = 126
    }
}
