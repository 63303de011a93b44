/*
 * Wraps a Google Maps fragment in a custom layout and drives pins, clustering, a card carousel, a
 * search bar, an optional filter bar and freehand shape drawing around it. A host calls init once
 * to attach a SupportMapFragment. onMapReady then builds the cluster manager, loads the adapter's
 * points into it and into the card pager, and wires the camera and touch listeners. Cards and pins
 * stay in step through selectedPosition: tapping a pin moves the pager, and paging selects the pin
 * and moves the camera. Camera state (zoom, previousTarget, forcedVisibleRegion, visibleRegion) is
 * shared by many methods and survives recreation through MapState. Pin, card and gesture events go
 * out on the "maps_topic" channel of DataDispatcher, which also feeds card size changes back into
 * the view.
 */
package com.quanerex.android.maps.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.Cluster
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.Subscriber
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEngine
import com.quanerex.android.maps.MapCardItemActionListener
import com.quanerex.android.maps.MapClusterMarker
import com.quanerex.android.maps.MapLoadedCallback
import com.quanerex.android.maps.MapOverlayMarker
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.MapPointAdapter
import com.quanerex.android.maps.MapPointMarker
import com.quanerex.android.maps.MapSelectable
import com.quanerex.android.maps.MapStateCallback
import com.quanerex.android.maps.MapTrackable
import com.quanerex.android.maps.R
import com.quanerex.android.maps.Refreshable
import com.quanerex.android.maps.RelativePosition
import com.quanerex.android.maps.SearchInterface
import com.quanerex.android.maps.SearchResultMapPoint
import com.quanerex.android.maps.adapters.MapCardsAdapter
import com.quanerex.android.maps.adapters.MapSearchResultsAdapter
import com.quanerex.android.maps.dialog.FullTextSearchDialog
import com.quanerex.android.maps.domain.MapSearchState
import com.quanerex.android.maps.draw.PolygonDrawnListener
import com.quanerex.android.maps.filter.animatebar.FilterBarAnimator
import com.quanerex.android.maps.filter.bar.adapter.FilterBarAdapter
import com.quanerex.android.maps.filter.bar.models.FilterBarModels
import com.quanerex.android.maps.filter.screen.FiltersScreen
import com.quanerex.android.maps.filter.screen.OnFiltersDoneListener
import com.quanerex.android.maps.filter.screen.OnFiltersResetListener
import com.quanerex.android.maps.listener.AnimationListener
import com.quanerex.android.maps.model.MapClusterItem
import com.quanerex.android.maps.providers.CustomViewProvider
import com.quanerex.android.maps.search.DefaultSearchInThisAreaVisibilityCalculator
import com.quanerex.android.maps.search.SearchBarText
import com.quanerex.android.maps.search.SearchInThisAreaVisibilityCalculator
import com.quanerex.android.maps.search.SearchInThisAreaVisibilityHandler
import com.quanerex.android.maps.state.MapState
import com.quanerex.android.maps.styles.Colors
import com.quanerex.android.maps.styles.FontSize
import com.quanerex.android.maps.styles.FontTypeface
import com.quanerex.android.maps.utils.BitmapUtils
import com.quanerex.android.maps.utils.MapClusterManager
import com.quanerex.android.maps.utils.MapClusterRenderer
import com.quanerex.android.maps.utils.MapException
import com.quanerex.android.maps.utils.MapRegionUtils
import com.quanerex.android.maps.views.cards.CardSizeChangedEvent
import com.quanerex.android.maps.views.components.PriceBubbleView
import com.quanerex.android.maps.views.geo.GeoPulse
import com.quanerex.android.maps.views.viewpager.MapCardsViewPager
import java.io.Serializable
import java.util.Collections
import kotlin.math.max

/**
 * Registers itself as the map-ready, camera-idle, camera-move-started and pager listener, and as a
 * DataDispatcher subscriber while it is attached to a window.
 */
@Keep
class MapView : RelativeLayout, OnMapReadyCallback, ViewPager.OnPageChangeListener,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, Subscriber {

    /**
     * Published under KEY when the user starts moving the camera with a gesture; it carries no
     * data.
     */
    class MapClickedEvent : Serializable {
        companion object {
            const val KEY: String = "maps_action_click"
        }
    }

    /**
     * Published under KEY when a single pin is tapped, holding the tapped point so subscribers can
     * compare it with their own selection.
     */
    class SelectedPinClickedEvent(private val selectedPoint: MapPoint) : Serializable {
        /**
         * Compares by equality with the held point, so a null argument yields false.
         */
        fun isSamePoint(point: MapPoint?): Boolean {
            return selectedPoint == point
        }

        fun getSelectedPoint(): MapPoint {
            return selectedPoint
        }

        companion object {
            const val KEY: String = "maps_selected_pin_action_click"
        }
    }

    /**
     * Published under KEY each time the card pager settles on a new page; it carries no data.
     */
    class CardsPageChangedEvent : Serializable {
        companion object {
            const val KEY: String = "maps_cards_page_action_changed"
        }
    }

    /**
     * Set in onMapReady and null until then; many methods dereference it with !! and must not run
     * before the map is ready.
     */
    internal var map: GoogleMap? = null
    private lateinit var fragmentManager: FragmentManager
    /**
     * Guards initMap so that a second init call throws instead of adding another map fragment.
     */
    private var initialized = false
    /**
     * Last zoom known to the view, kept finite by validateZoom and saved in MapState.
     */
    internal var zoom: Float = DEFAULT_ZOOM
    /**
     * Camera center remembered by saveLastTarget, state restore or the delayed region update, and
     * used to place the camera when the map finishes loading.
     */
    internal var previousTarget: LatLng? = null
    private var searchBarText: SearchBarText? = null
    private lateinit var searchBar: View
    private lateinit var searchInThisAreaBtn: AndesButton
    /**
     * Card carousel whose page index mirrors selectedPosition.
     */
    internal lateinit var cardsViewPager: MapCardsViewPager
    private lateinit var carouselFade: View
    /**
     * Runtime-generated id that the constructor gives to the frame hosting the map fragment.
     */
    private var meliMapFrameLayoutId: Int = 0

    /**
     * Passed to the animated camera moves so that, once an animation completes, zoom holds the
     * zoom the camera actually reached.
     */
    @Keep
    internal val zoomCallback: GoogleMap.CancelableCallback = object : GoogleMap.CancelableCallback {
        override fun onFinish() {
            val cameraPos = map!!.cameraPosition
            if (cameraPos != null) {
                zoom = validateZoom(cameraPos.zoom)
            }
        }

        // An interrupted animation leaves zoom at its previous value.
        override fun onCancel() {
            //Do nothing
        }
    }
    /**
     * Passed to MapCardsAdapter on the next load; setCustomViewProvider switches it to 2.
     */
    private var mapItemsType = 1
    /**
     * Read by setUpCluster: any non-zero value turns on the renderer's shouldBreak flag.
     */
    private var shouldClusterPins = 1
    private var actionListener: MapCardItemActionListener? = null
    private var onMapClickListener: MapTrackable? = null
    private var geoMarkerClickListener: MapClusterMarker? = null
    private var animationListener: AnimationListener? = null
    private var mapStateCallback: MapStateCallback? = null
    private var cameraPositionListener: MapOverlayMarker? = null
    private var cameraPinPositionListener: MapPointMarker? = null
    private var onMapReadyListener: MapSelectable? = null
    private var clusterManager: MapClusterManager? = null
    private var clusterRenderer: MapClusterRenderer? = null
    /**
     * Cluster items keyed by their adapter index, so card position i maps straight to pin i;
     * rebuilt on every loadMapData.
     */
    private val mapClusterItems: SparseArray<MapClusterItem> = SparseArray<MapClusterItem>()
    private var mapPointAdapter: MapPointAdapter? = null
    /**
     * Index of the selected card and pin, starting at 0 and reset to 0 by notifyDataSetChanged.
     */
    private var selectedPosition: Int = 0
    private var shouldShowUserLocation = false
    private var userLocation: LatLng? = null
    private var shouldShowUserAddressLocation = false
    private var userAddressLocation: LatLng? = null
    private var addressMarker: Marker? = null
    private var addressMarkerBitmap: Bitmap? = null
    /**
     * Applied to the map's gestures only in onMapReady, so changing it afterwards does not affect
     * a map that is already set up.
     */
    private var shouldAllowUserInteraction = true
    private var selectPinByDefault = true
    private var mapStyle = R.raw.maps_style
    private var shouldClearMap = true
    private var deselectOnMapInteraction = false
    private var disableCards = false
    private var enablePinSelectedAnimation = false
    private var enableAnimationFiltersBar = false
    private var duration = 0
    internal var searchInterface: SearchInterface? = null
    private var searchInThisAreaVisibilityHandler: SearchInThisAreaVisibilityHandler? = null
    internal var cameraMoveListener: Refreshable? = null
    internal var cameraMovedByGesture = false
    /**
     * One-shot target region: set by the setVisibleRegion methods, applied after a delay or when
     * the map loads, then cleared once animated.
     */
    internal var forcedVisibleRegion: LatLngBounds? = null
    internal var fullTextSearchDialog: FullTextSearchDialog? = null
    private var customViewProvider: CustomViewProvider? = null
    private lateinit var touchOverlay: View
    private var geoPulse: GeoPulse? = null
    private var loaded = false
    private var minClusterSize = MIN_CLUSTER_SIZE
    private var enablePinAnimation = true
    private var autoHideSearchDialog = AUTO_HIDE_SEARCH_DIALOG
    private var enableQuickFilterAnimation = true
    /**
     * Search query state handed to the search dialog through its arguments bundle.
     */
    internal val mapSearchState = MapSearchState()
    /**
     * Pin currently drawn as selected, tracked so the next selection can restore its normal icon.
     */
    private var lastSelectedMarker: MapClusterItem? = null
    private var dissolveCluster = false
    private var currentPolyline: Polyline? = null
    private var currentPolygon: Polygon? = null
    /**
     * Points of the freehand shape being drawn; cleared on each new touch-down.
     */
    private var polygonPoints: MutableList<LatLng> = mutableListOf()
    private var mapLoadedCallback: MapLoadedCallback? = null
    /**
     * Carousel margin in pixels, also added to the map's bottom padding.
     */
    private var margin = NO_PADDING
    /**
     * Options of shapes added while shapesPersistence is on, redrawn after every loadMapData
     * because map.clear removes the drawn shapes.
     */
    private var polylineOptions: MutableList<PolylineOptions> = mutableListOf()
    private var polygonOptions: MutableList<PolygonOptions> = mutableListOf()
    private var shapesPersistence = SHAPES_PERSISTENCE
    private var userMarker: Marker? = null
    private lateinit var centerPin: ImageView
    private var isForcedVisibleRegion = FORCED_VISIBLE_REGION
    /**
     * Camera bounds captured by lockVisibleRegion and reapplied by onVisibleAreaChanged; null when
     * unlocked.
     */
    private var visibleRegion: LatLngBounds? = null
    private var searchInThisAreaVisibilityCalculator: SearchInThisAreaVisibilityCalculator? = null

    @SuppressLint("CutPasteId")
    @Keep
    constructor(context: Context?) : this(context, null) {
    }

    @SuppressLint("CutPasteId")
    @Keep
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    /**
     * Every constructor ends here, where the layout is inflated and the lateinit child views are
     * looked up, so all other methods rely on these lookups having run.
     */
    @SuppressLint("CutPasteId")
    @Keep
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = inflate(context, R.layout.maps_map_view, this)
        searchBar = view.findViewById(R.id.search_bar)
        searchInThisAreaBtn = view.findViewById(R.id.search_in_this_area_btn)
        cardsViewPager = view.findViewById(R.id.map_cards)
        // A fresh id replaces the layout's own id on the map frame, so the fragment transaction in
        // initMap resolves to this instance's frame rather than another view built from the same
        // layout.
        meliMapFrameLayoutId = View.generateViewId()
        centerPin = view.findViewById<ImageView>(R.id.center_pin)
        touchOverlay = view.findViewById(R.id.touch_overlay)
        view.findViewById<View>(R.id.meli_map_frame_layout).id = meliMapFrameLayoutId
        // With no search interface yet, this hides the search bar; setSearchInterface runs the
        // setup again.
        setupSearchWidgets()
        setupCarousel(view)
    }

    /**
     * Sets the points before the map exists, so their loading waits for onMapReady; either init
     * overload throws if one already ran.
     */
    @Keep
    fun init(adapter: MapPointAdapter?, manager: FragmentManager) {
        setMapPointAdapter(adapter)
        initMap(manager)
    }

    @Keep
    fun init(manager: FragmentManager) {
        initMap(manager)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * States that are not MapState go straight to the superclass; otherwise the saved selection
     * and camera values return before the map is ready, and onMapReady and onMapLoaded then use
     * them.
     */
    @Keep
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is MapState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        selectedPosition = state.selectedPosition
        userLocation = state.userLocation
        previousTarget = state.mapCenter
        // Runs the saved zoom through validateZoom so a bad value falls back to the default.
        zoom = validateZoom(state.currentZoom)
        // Restores the loaded flag that isMapReady reads.
        loaded = state.loadedState
    }

    /**
     * Packs selection, user location, camera center, zoom and loaded flag around the superclass
     * state; onRestoreInstanceState reads the same fields back.
     */
    @Keep
    override fun onSaveInstanceState(): MapState {
        val mapState = MapState(
            super.onSaveInstanceState()
        )
        mapState.selectedPosition = selectedPosition
        mapState.userLocation = userLocation
        mapState.mapCenter = previousTarget
        mapState.currentZoom = zoom
        mapState.loadedState = loaded
        return mapState
    }

    /**
     * Subscribes while attached; onDetachedFromWindow undoes it so a detached view receives no
     * further events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DataDispatcher.subscribe("maps_topic", this)
    }

    override fun onDetachedFromWindow() {
        DataDispatcher.unsubscribe("maps_topic", this)
        super.onDetachedFromWindow()
    }

    /**
     * Handles only card size changes under their key and ignores other bundles. The event adjusts
     * the map, carousel and shadow, then a pending forced region is re-fitted after the card
     * animation delay.
     */
    override fun onEvent(bundle: Bundle) {
        val serializable = bundle.getSerializable("maps_card_size_action_changed")
        if (serializable is CardSizeChangedEvent) {
            serializable.affectMap(this)
            serializable.affectCardsCarousel(cardsViewPager)
            serializable.affectCardShadow(carouselFade)
            updateVisibleRegionWithAnimation(resources.getDimensionPixelSize(R.dimen.maps_view_visible_area_padding))
        }
    }

    override fun engineClass(): Class<*> {
        return BaseEngine::class.java
    }

    /**
     * Events are delivered on the thread that publishes them.
     */
    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * Order matters here: the cluster manager must exist before loadMapData, which uses it with
     * !!, and the pager receives the map before the saved page is restored without animation.
     */
    @Keep
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.setMapToolbarEnabled(false)
        map!!.setOnCameraIdleListener(this)
        map!!.setOnCameraMoveStartedListener(this)
        map!!.uiSettings.setAllGesturesEnabled(shouldAllowUserInteraction)
        setMapStyle(mapStyle)
        setUpCluster()
        loadMapData()
        handlePolygonDrawn()
        cardsViewPager.setMap(this)
        cardsViewPager.setCurrentItem(selectedPosition, false)
        // Once tiles finish loading, a pending forced region takes precedence over a remembered
        // center; only then is loaded set, which isMapReady requires.
        map!!.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
            @Keep
            override fun onMapLoaded() {
                if (forcedVisibleRegion != null) {
                    // Uses zero padding, unlike the padded animated fit in
                    // updateVisibleRegionWithAnimation.
                    map!!.moveCamera(CameraUpdateFactory.newLatLngBounds(forcedVisibleRegion!!, NO_PADDING))
                } else if (previousTarget != null) {
                    val zoom = validateZoom(this@MapView.zoom)
                    map!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            previousTarget!!,
                            zoom
                        )
                    )
                    updateMyLocationIconAppearance()
                }
                mapLoadedCallback?.onMapLoaded()
                loaded = true
            }
        })

        map!!.setOnMapClickListener { }
        // Falls back to the default calculator unless a host supplied one before the map became
        // ready.
        if (searchInThisAreaVisibilityCalculator == null) {
            searchInThisAreaVisibilityCalculator = DefaultSearchInThisAreaVisibilityCalculator()
        }
        searchInThisAreaVisibilityHandler =
            SearchInThisAreaVisibilityHandler(
                map,
                searchInThisAreaBtn,
                searchInThisAreaVisibilityCalculator
            )
    }

    /**
     * Turns drags on the touch overlay into a freehand polygon; the overlay receives touches only
     * while lockMapInteractions has made it visible.
     */
    private fun handlePolygonDrawn() {
        // Each event's screen pixel is projected through the current camera to a LatLng before the
        // action is examined.
        touchOverlay.setOnTouchListener { view, event ->
            val latLngClicked = map!!.projection.fromScreenLocation(
                    Point(event.x.toInt(), event.y.toInt())
            )

            when (event.action) {
                // A new stroke discards the previous line and polygon and starts a fresh point
                // list; 3D buildings are switched off while drawing.
                MotionEvent.ACTION_DOWN -> {
                    currentPolyline?.remove()
                    currentPolyline = null
                    currentPolygon?.remove()
                    currentPolygon = null
                    map!!.setBuildingsEnabled(false)
                    polygonPoints.clear()
                    polygonPoints.add(latLngClicked)
                    // zIndex 1000 keeps the stroke above the user, address and center markers this
                    // class adds at zIndex 0 and 1.
                    currentPolyline = map!!.addPolyline(
                            PolylineOptions().add(latLngClicked)
                                    .color(ContextCompat.getColor(context, R.color.andes_blue_ml_500))
                                    .width(9f).zIndex(1000f)
                    )
                }

                MotionEvent.ACTION_MOVE -> {
                    polygonPoints.add(latLngClicked)
                    // Reassigns the whole point list so the line redraws with the new point.
                    currentPolyline?.points = polygonPoints
                }

                MotionEvent.ACTION_UP -> {
                    // Needs at least two points; the first point is appended again to close the
                    // ring, so A, B, C becomes A, B, C, A. The filled polygon gets a transparent
                    // stroke because the line already outlines it. A bare tap leaves just the
                    // one-point line.
                    if (polygonPoints.size > 1) {
                        polygonPoints.add(polygonPoints[0])
                        currentPolyline?.points = polygonPoints
                        currentPolygon = map!!.addPolygon(PolygonOptions()
                                .addAll(polygonPoints)
                                .fillColor(ContextCompat.getColor(context, R.color.andes_blue_ml_200))
                                .strokeColor(Color.TRANSPARENT)
                                .zIndex(1000f))
                    }
                    // Reports the finished gesture through performClick, as a view's touch
                    // listener is expected to.
                    view.performClick()
                }

                else -> return@setOnTouchListener false
            }
            // Down, move and up are consumed; any other action returns false above.
            true
        }
    }

    /**
     * Removes both the pulse and the marker and nulls them, so later code knows it must recreate
     * them.
     */
    private fun removeUserLocationMarker() {
        geoPulse?.let {
            it.remove()
            geoPulse = null
        }
        userMarker?.let {
            it.remove()
            userMarker = null
        }
    }

    private fun removeAddressMarker() {
        addressMarker?.let {
            it.remove()
            addressMarker = null
        }
    }

    /**
     * Adds a centered icon at zIndex 0 and shows a GeoPulse at the same point; userLocation must
     * be set, which both callers check first.
     */
    private fun addUserLocationMarker() {
        val bitmap = BitmapUtils.getBitmap(R.drawable.maps_user_location_icon, context)
        val markerOptions = MarkerOptions().position(userLocation)
            .anchor(ANCHOR, ANCHOR)
            .zIndex(0f)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        userMarker = map!!.addMarker(markerOptions)

        val geoPulse = GeoPulse()
        geoPulse.show(context, map, userLocation)
        this.geoPulse = geoPulse
    }

    /**
     * Uses the bitmap from setAddressMarkerBitmap, or the default address pin when none was set.
     */
    private fun addUserAddressLocationMarker() {
        val bitmap = getAddressMarkerBitmap()
        val markerOptions = MarkerOptions().position(userAddressLocation)
            .anchor(ANCHOR, ANCHOR)
            .zIndex(0f)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        addressMarker = map!!.addMarker(markerOptions)
    }

    /**
     * Adds the adapter's center point as a plain marker at zIndex 1; when the point gives no icon,
     * nothing is drawn.
     */
    private fun addCenterMarker(point: MapPoint) {
        val bitmap = point.getPinIcon(context, false)
        if (bitmap != null) {
            val markerOptions = MarkerOptions().position(
                LatLng(point.latitude, point.longitude))
                .zIndex(1f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            map!!.addMarker(markerOptions)
        }
    }

    /**
     * Rebuilds markers, cards, cluster items and persisted shapes from the adapter. It needs the
     * map and cluster manager created in onMapReady, and the adapter's center must not be null.
     */
    private fun loadMapData() {
        carouselFade.alpha = 0f
        updateSearchInThisAreaText()
        // Without an adapter there is nothing to show, so the cards are hidden and the map keeps
        // its current content.
        if (mapPointAdapter == null) {
            hideCards()
            return
        }
        // Old user and address markers are removed first so that a reload does not leave
        // duplicates, whether or not the map gets cleared.
        removeUserLocationMarker()
        removeAddressMarker()
        // When clearing is off, previously added markers and shapes remain on the map.
        if (shouldClearMap) {
            map!!.clear()
        }
        if (shouldShowUserAddressLocation && userAddressLocation != null) {
            addUserAddressLocationMarker()
        }
        setMapCardsAdapter()
        val itemCount = mapPointAdapter!!.getCount()
        val center: MapPoint? = mapPointAdapter!!.getCenter()
        val centerPosition = LatLng(center!!.latitude, center.longitude)
        // Centers on the adapter's center only when no forced region is pending and
        // setForcedVisibleRegion has not turned this off.
        if (forcedVisibleRegion == null && isForcedVisibleRegion) {
            moveCameraToLocation(centerPosition)
        }
        // Items are indexed 0 to count-1, so index i ties the pin to card i.
        clusterManager!!.clearItems()
        mapClusterItems.clear()
        for (i in 0 until itemCount) {
            val mapPoint: MapPoint? = mapPointAdapter!!.getMapPoint(i)
            val clusterItem = MapClusterItem(mapPoint!!, i)
            mapClusterItems.put(i, clusterItem)
            clusterManager!!.addItem(clusterItem)
        }
        // With pin animation off, clustering runs at once; with it on, this method does not call
        // cluster.
        if (!enablePinAnimation) {
            clusterManager!!.cluster()
        }
        if (shouldShowUserLocation && userLocation != null) {
            addUserLocationMarker()
        }
        updateMyLocationIconAppearance()
        addCenterMarker(center)
        // The search-in-area button starts hidden after each load.
        searchInThisAreaBtn.visibility = View.INVISIBLE
        cardsViewPager.invalidate()
        // Selects the pin at selectedPosition; when no item has that index the lookup returns null
        // and changeSelectedMarker does nothing.
        if (selectPinByDefault) {
            changeSelectedMarker(mapClusterItems[selectedPosition])
            cardsViewPager.refresh()
        }
        persistPolylinesAndPolygons()
    }

    /**
     * Draws the persisted polylines and polygons again.
     */
    private fun persistPolylinesAndPolygons() {
        // Nothing is redrawn while persistence is off, even if the lists still hold options from
        // an earlier period with it on.
        if (!shapesPersistence) {
            return
        }
        if (polylineOptions.isNotEmpty()) {
            for (polylogo in polylineOptions) {
                map!!.addPolyline(polylogo)
            }
        }

        if (polygonOptions.isNotEmpty()) {
            for (polygon in polygonOptions) {
                map!!.addPolygon(polygon)
            }
        }
    }

    /**
     * Reloads immediately when the map exists; before that, onMapReady performs the load.
     */
    @Keep
    fun setMapPointAdapter(mapPointAdapter: MapPointAdapter?): MapView {
        this.mapPointAdapter = mapPointAdapter
        if (map != null) {
            loadMapData()
        }
        return this
    }

    @Keep
    fun setPreviousTarget(previousTarget: LatLng?): MapView {
        this.previousTarget = previousTarget
        return this
    }

    /**
     * The validated zoom is stored even when the map is not ready, so a later placement in
     * onMapLoaded uses it. An IllegalStateException from the animation is logged, not thrown.
     */
    @Keep
    fun setZoom(zoom: Float): MapView {
        this.zoom = validateZoom(zoom)
        if (isMapReady()) {
            try {
                map!!.animateCamera(CameraUpdateFactory.zoomTo(this.zoom), 500, zoomCallback)
            } catch (e: IllegalStateException) {
                AppMonitoring.logs.e("Error map is not loaded or ready for setZoom", mapOf("mapReady" to isMapReady().toString()))
            }
        } else {
            AppMonitoring.logs.e("Error map is not loaded", emptyMap())
        }
        return this
    }

    /**
     * NaN or infinite values are counted in a metric and replaced by DEFAULT_ZOOM (14); any finite
     * value, even a negative one, passes unchanged.
     */
    private fun validateZoom(zoom: Float): Float {
        if (!zoom.isNaN() && !zoom.isInfinite()) {
            return zoom
        }
        AppMonitoring.metrics.recordCount(
            "maps_invalid_zoom_value", 1L,
            Collections.singletonMap("zoomLevel", zoom.toString())
        )
        return DEFAULT_ZOOM
    }

    /**
     * Stores the point only; the marker appears on the next loadMapData or
     * updateUserMarkerLocation.
     */
    @Keep
    fun setUserLocation(latitude: Double, longitude: Double): MapView {
        userLocation = LatLng(latitude, longitude)
        return this
    }

    @Keep
    fun setUserLocation(point: MapPoint) : MapView {
        userLocation = LatLng(point.latitude, point.longitude)
        return this
    }

    fun getUserLocation(): LatLng? {
        return userLocation
    }

    /**
     * Stores the point only; updateUserAddressMarkerLocation or the next load places the marker.
     */
    @Keep
    fun setUserAddressLocation(latitude: Double, longitude: Double): MapView {
        userAddressLocation = LatLng(latitude, longitude)
        return this
    }

    @Keep
    fun setVisibleRegion(vararg locations: LatLng): MapView {
        return setVisibleRegionWithPadding(resources.getDimensionPixelSize(R.dimen.maps_view_visible_area_padding), *locations)
    }

    /**
     * Builds the smallest bounds holding every location and schedules an animated fit; with no
     * locations nothing changes.
     */
    @Keep
    fun setVisibleRegionWithPadding(padding: Int, vararg locations: LatLng): MapView {
        if (locations.isNotEmpty()) {
            val builder: LatLngBounds.Builder = LatLngBounds.Builder()
            for (principalPointLocation in locations) {
                builder.include(principalPointLocation)
            }
            forcedVisibleRegion = builder.build()
            updateVisibleRegionWithAnimation(padding)
        }
        return this
    }

    /**
     * A null region is accepted, in which case the delayed update does nothing.
     */
    @Keep
    fun setVisibleRegionWithPaddingAndRegion(padding: Int, region: LatLngBounds?): MapView {
        LatLngBounds.Builder()
        forcedVisibleRegion = region
        updateVisibleRegionWithAnimation(padding)
        return this
    }

    /**
     * Makes a box symmetric around center so the center stays in the middle of the view. Example:
     * center (0,0) with (1,2) and (-3,1) gives inner bounds lat -3..1 and lon 0..2; latDelta is 3
     * and lonDelta 2, so the forced region runs from (-3,-2) to (3,2).
     */
    @Keep
    fun setVisibleRegionWithCenter(center: LatLng, vararg locations: LatLng): MapView {
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        builder.include(center)

        for (principalPointLocation in locations) {
            builder.include(principalPointLocation)
        }

        val innerRegion: LatLngBounds = builder.build()
        // Larger of the two latitude distances from the center to the inner bounds' edges.
        val latDelta: Double = max(
            Math.abs(
                innerRegion.southwest.latitude -
                    center.latitude
            ), Math.abs(
                innerRegion.northeast.latitude -
                    center.latitude
            )
        )
        val lonDelta: Double = max(
            Math.abs(
                innerRegion.southwest.longitude -
                    center.longitude
            ), Math.abs(
                innerRegion.northeast.longitude -
                    center.longitude
            )
        )
        val visibleRegionBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
        visibleRegionBuilder.include(center)
        visibleRegionBuilder.include(
            LatLng(
                center.latitude +
                    latDelta, center.longitude + lonDelta
            )
        )
        visibleRegionBuilder.include(
            LatLng(
                center.latitude -
                    latDelta, center.longitude - lonDelta
            )
        )
        forcedVisibleRegion = visibleRegionBuilder.build()
        updateVisibleRegionWithAnimation(resources.getDimensionPixelSize(R.dimen.maps_view_visible_area_padding))
        return this
    }

    @Keep
    fun getVisibleRegion() : LatLngBounds? {
        return MapRegionUtils.getVisibleRegion(map)
    }

    /**
     * Keeps the style for onMapReady when called early; it is applied now only if the map exists.
     */
    fun setMapStyle(mapStyle: Int): MapView {
        this.mapStyle = mapStyle
        if (map != null) {
            val options: MapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, mapStyle)
            map?.setMapStyle(options)
        }
        return this
    }

    /**
     * Maps 1 to normal, 2 to satellite, 3 to terrain, 4 to hybrid and any other value to no base
     * tiles; ignored before the map is ready.
     */
    @Keep
    fun setMapType(mapType: Int) {
        val map = map
        if (map != null) {
            when (mapType) {
                1 -> map.mapType = GoogleMap.MAP_TYPE_NORMAL
                2 -> map.mapType = GoogleMap.MAP_TYPE_SATELLITE
                3 -> map.mapType = GoogleMap.MAP_TYPE_TERRAIN
                4 -> map.mapType = GoogleMap.MAP_TYPE_HYBRID
                else -> map.mapType = GoogleMap.MAP_TYPE_NONE
            }
        }
    }

    /**
     * Read only in onMapReady, so it must be called before the map becomes ready.
     */
    fun disableMapGesturesInteraction(): MapView {
        shouldAllowUserInteraction = false
        return this
    }

    @Keep
    fun enableMapGesturesInteraction(): MapView {
        shouldAllowUserInteraction = true
        return this
    }

    /**
     * Flag only; takes effect on the next load or user marker update.
     */
    @Keep
    fun hideUserLocation(): MapView {
        shouldShowUserLocation = false
        return this
    }

    @Keep
    fun showUserLocation(): MapView {
        shouldShowUserLocation = true
        return this
    }

    @Keep
    fun hideUserAddressLocation(): MapView {
        shouldShowUserAddressLocation = false
        return this
    }

    @Keep
    fun showUserAddressLocation(): MapView {
        shouldShowUserAddressLocation = true
        return this
    }

    fun setAddressMarkerBitmap(bitmap: Bitmap?): MapView {
        addressMarkerBitmap = bitmap
        return this
    }

    /**
     * Decides whether loadMapData wipes the map before redrawing.
     */
    fun setShouldClearMap(shouldClearMap: Boolean) {
        this.shouldClearMap = shouldClearMap
    }

    /**
     * Acts only when deselectOnMapInteraction is on: clears the selected flag and redraws that
     * pin's marker if the renderer has one.
     */
    fun deselectLastSelectedPin() {
        if (null != lastSelectedMarker && deselectOnMapInteraction) {
            lastSelectedMarker!!.setSelected(false)
            val dynamicIcon: Marker? =
                clusterRenderer!!.getMarker(lastSelectedMarker!!)

            dynamicIcon?.let { clusterRenderer!!.updateMarker(lastSelectedMarker!!, it) }
            lastSelectedMarker = null
        }
    }

    fun setOnMapCameraIdleListener(listener: MapOverlayMarker?) {
        cameraPositionListener = listener
    }

    @Keep
    fun setOnCameraIdle(listener: MapPointMarker?) {
        cameraPinPositionListener = listener
    }

    @Keep
    fun setOnMapClickListener(listener: MapTrackable?) {
        onMapClickListener = listener
    }

    @Keep
    fun setAnimationListener(listener: AnimationListener?) {
        animationListener = listener
    }

    fun setOnMapReadyListener(listener: MapSelectable?) {
        onMapReadyListener = listener
    }

    fun setOnPolygonDrawnListener(listener: PolygonDrawnListener?) {}

    @Keep
    fun setOnGeoMarkerClickListener(listener: MapClusterMarker?) {
        geoMarkerClickListener = listener
    }

    fun setActionListener(actionListener: MapCardItemActionListener?): MapView {
        this.actionListener = actionListener
        return this
    }

    /**
     * Throws before the map is ready. With persistence on, the options are also kept so
     * loadMapData can redraw the shape after clearing.
     */
    @Keep
    @Throws(MapException::class)
    fun addPolygon(options: PolygonOptions): Polygon {
        if (map == null) {
            throw MapException("map is not initialized")
        }
        if (shapesPersistence) {
            polygonOptions.add(options)
        }
        return map!!.addPolygon(options)
    }

    @Keep
    @Throws(MapException::class)
    fun addPolyline(options: PolylineOptions): Polyline {
        if (map == null) {
            throw MapException("map is not initialized")
        }
        if (shapesPersistence) {
            polylineOptions.add(options)
        }
        return map!!.addPolyline(options)
    }

    /**
     * Returns the live list, so changes made by the caller alter what gets redrawn.
     */
    @Keep
    fun getPolygonOptions(): MutableList<PolygonOptions> {
        return polygonOptions
    }

    @Keep
    fun getPolylineOptions(): MutableList<PolylineOptions> {
        return polylineOptions
    }

    @Keep
    fun adjustCameraToShowSelectedPin() {
        adjustCameraToShowPin(selectedPosition)
    }

    /**
     * If the pin currently sits inside a cluster, zooms to 14 on it so it can break out; otherwise
     * pans only when it is off screen, dropping any locked region first. Both animations take 500
     * ms and update zoom when done. A non-null point must exist at that adapter index.
     */
    private fun adjustCameraToShowPin(position: Int) {
        val item = mapClusterItems[position]
        val renderer = clusterRenderer!!
        val itemInCluster: Boolean = item != null && renderer.clusteredItems.contains(item)
        val mapPoint: MapPoint? = mapPointAdapter!!.getMapPoint(position)
        val latLng = LatLng(mapPoint!!.latitude, mapPoint.longitude)
        if (itemInCluster) {
            map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f), 500, zoomCallback)
        } else {
            val isLocationOnScreen = MapRegionUtils.isVisible(map, latLng)
            if (!isLocationOnScreen) {
                unlockVisibleRegion()
                map!!.animateCamera(CameraUpdateFactory.newLatLng(latLng), 500, zoomCallback)
            }
        }
    }

    /**
     * Moves the camera to the selected pin, marks it selected and refreshes the pager.
     */
    private fun onCardsAdapterPageSelected(position: Int) {
        val item = mapClusterItems[position]
        adjustCameraToShowSelectedPin()
        changeSelectedMarker(item)
        cardsViewPager.refresh()
    }

    /**
     * Creates a new manager and renderer from the current settings, so minClusterSize, pin
     * animation, duration and clustering status set later apply only on the next call here, from
     * onMapReady or notifyDataSetChanged. The manager becomes the map's marker click listener.
     */
    private fun setUpCluster() {
        clusterManager = MapClusterManager(context, this, map, geoMarkerClickListener)
        val renderer = MapClusterRenderer(context, map, clusterManager, minClusterSize)
        clusterRenderer = renderer
        clusterManager!!.setRenderer(renderer)
        renderer.let {
            it.setAnimation(enablePinSelectedAnimation)
            // The duration is applied only when selected-pin animation is on.
            if (enablePinSelectedAnimation) {
                it.duration = duration
            }
            it.shouldBreak = shouldClusterPins != 0
            it.pinAnimation = enablePinAnimation
        }
        map!!.setOnMarkerClickListener(clusterManager)
        // A cluster tap first spreads stacked pins if dissolving is enabled and all items share
        // one spot, then fits the camera to the items' bounds with the standard padding; returning
        // true marks the tap as handled.
        clusterManager!!.setOnClusterClickListener { cluster ->
            if (dissolveCluster && hasSamePosition(cluster)) {
                moveMarkers(cluster)
            }
            val builder: LatLngBounds.Builder = LatLngBounds.builder()
            for (item in cluster.items) {
                builder.include(item.getPosition())
            }
            val bounds: LatLngBounds = builder.build()
            val margin: Int = resources
                .getDimensionPixelSize(R.dimen.maps_view_visible_area_padding)
            map!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, margin), 500, zoomCallback)
            true
        }
        // A pin tap selects it, moves the camera and pager to its index, and publishes
        // SelectedPinClickedEvent.
        clusterManager!!.setOnClusterItemClickListener { item ->
            changeSelectedMarker(item)
            val position = item.getIndex()
            adjustCameraToShowPin(position)
            // When the page changes, smooth paging also fires onPageSelected, which repeats the
            // selection with the same item; changeSelectedMarker ignores the repeat.
            cardsViewPager.setCurrentItem(position, true)
            cardsViewPager.refresh()
            val bundle = Bundle()
            bundle.putSerializable(
                SelectedPinClickedEvent.KEY,
                SelectedPinClickedEvent(item.getMapPoint())
            )
            DataDispatcher.publish("maps_topic", bundle)
            true
        }
    }

    /**
     * True when every item has exactly the same coordinates as the first one; doubles are compared
     * exactly and the cluster must not be empty.
     */
    private fun hasSamePosition(cluster: Cluster<MapClusterItem>): Boolean {
        val lat: Double = cluster.items.iterator().next().getPosition().latitude
        val lon: Double = cluster.items.iterator().next().getPosition().longitude
        for (item in cluster.items) {
            if (lat != item.getPosition().latitude || lon != item.getPosition().longitude) {
                return false
            }
        }
        return true
    }

    /**
     * Spreads items on a circle, item i taking heading angle*i. With 3 items the angle is 120,
     * giving 0, 120 and 240 degrees; with 7 the integer division gives 51, so the last item lands
     * at 306. Each item is removed and re-added so the manager picks up its new position, then
     * everything is reclustered.
     */
    private fun moveMarkers(cluster: Cluster<MapClusterItem>) {
        val angle = 360 / cluster.items.size
        var i = 0
        for (item in cluster.items) {
            item.setPosition(offsetLatLng(item.getPosition(), angle * i))
            clusterManager!!.removeItem(item)
            clusterManager!!.addItem(item)
            i++
        }
        clusterManager!!.cluster()
    }

    /**
     * Moves 6 meters from the position along the heading, in degrees clockwise from north.
     */
    private fun offsetLatLng(previousPosition: LatLng, angle: Int): LatLng {
        return SphericalUtil.computeOffset(previousPosition, 6.0, angle.toDouble())
    }

    @Keep
    fun setMapLoadedCallback(mapLoadedCallback: MapLoadedCallback?) : MapView {
        this.mapLoadedCallback = mapLoadedCallback
        return this
    }

    @Keep
    fun setMapStateCallback(mapStateCallback: MapStateCallback?) : MapView {
        this.mapStateCallback = mapStateCallback
        return this
    }

    @Keep
    fun removeMapLoadedCallback() : MapView {
        mapLoadedCallback = null
        return this
    }

    @Keep
    fun setMinClusterSize(minClusterSize: Int) : MapView {
        this.minClusterSize = minClusterSize
        return this
    }

    /**
     * Returns 0 rather than null when the map does not exist.
     */
    fun getCameraPositionZoom(): Float? {
        val map = map
        if (map != null) {
            return map.cameraPosition.zoom
        }
        return 0f
    }

    @Keep
    fun setDissolveClusterMarker(dissolveCluster: Boolean) : MapView {
        this.dissolveCluster = dissolveCluster
        return this
    }

    /**
     * Resets the selection to the first item and rebuilds the cluster setup and the data; does
     * nothing before the map is ready.
     */
    @Keep
    fun notifyDataSetChanged() {
        if (null != map) {
            selectedPosition = 0
            setUpCluster()
            loadMapData()
        }
    }

    fun hasSearchBar(): Boolean {
        return searchBar.visibility == View.VISIBLE
    }

    @Keep
    fun hideSearchBar(): MapView {
        searchBar.visibility = GONE
        return this
    }

    /**
     * Fades the bar in over the cards animation time, after a start delay of the same length.
     */
    @Keep
    fun showSearchBar(): MapView {
        searchBar.visibility = View.VISIBLE
        searchBar.alpha = 0f
        searchBar.animate().alpha(1f).setDuration(
            resources.getInteger(R.integer.maps_cards_animation_ms).toLong()
        )
            .setStartDelay(
                resources.getInteger(R.integer.maps_cards_animation_ms).toLong()
            )
        return this
    }

    @Keep
    fun getSearchInterface(): SearchInterface? {
        return searchInterface
    }

    /**
     * Rebinds the search widgets against the new interface; a null interface hides the bar.
     */
    @Keep
    fun setSearchInterface(searchInterface: SearchInterface?): MapView {
        this.searchInterface = searchInterface
        setupSearchWidgets()
        return this
    }

    /**
     * Ignored without a search interface. The placeholder value "text" marks the prefix as a real
     * query, which is then copied into mapSearchState.
     */
    @Keep
    fun updateSearchBarText(prefix: String?, placeholder: String?): MapView {
        if (searchInterface != null) {
            val searchBarText = SearchBarText(prefix, placeholder)
            searchBarText.applyTo(searchBar)
            this.searchBarText = searchBarText
            if ("text" == placeholder) {
                mapSearchState.query = prefix
            }
        }
        return this
    }

    /**
     * Requires the search dialog to exist; showSearchDialog creates it and initMap finds a
     * surviving one.
     */
    @Keep
    fun onSearchResultsReady(newResults: List<SearchResultMapPoint>) {
        fullTextSearchDialog!!.showResults(newResults)
    }

    /**
     * Runs whenever searchBar points to a different view or the interface changes, because the
     * click listeners are bound to the current view.
     */
    private fun setupSearchWidgets() {
        if (searchInterface == null) {
            hideSearchBar()
        } else {
            showSearchBar()
            searchBarText = SearchBarText(context.getString(R.string.maps_search_hint), "hint")
            searchBarText?.applyTo(searchBar)
            // Both this button and the area button save the camera first, so previousTarget and
            // zoom reflect where the user was.
            searchBar.findViewById<ImageView>(R.id.my_location_btn).setOnClickListener {
                saveLastTarget()
                searchInterface!!.onMyLocationClick()
            }
            searchBar.setOnClickListener { showSearchDialog() }
            searchInThisAreaBtn.setOnClickListener { view ->
                saveLastTarget()
                searchInterface!!.onNewAreaSearch(MapRegionUtils.getVisibleRegion(map))
            }
            updateSearchInThisAreaText()
        }
    }

    @Keep
    fun setAutoHideSearchDialog(autoHideSearchDialog: Boolean) : MapView {
        this.autoHideSearchDialog = autoHideSearchDialog
        return this
    }

    fun setSearchInThisAreaVisibilityCalculator(calculator: SearchInThisAreaVisibilityCalculator?) : MapView {
        searchInThisAreaVisibilityCalculator = calculator
        return this
    }

    @Keep
    fun getAutoHideSearchDialog(): Boolean {
        return autoHideSearchDialog
    }

    /**
     * Dismisses any existing dialog before showing a fresh one; fragmentManager must already be
     * set by init.
     */
    @Keep
    fun showSearchDialog() {
        saveLastTarget()
        fullTextSearchDialog?.dismiss()
        fullTextSearchDialog = FullTextSearchDialog()
        fullTextSearchDialog?.arguments = searchDialogArguments
        fullTextSearchDialog?.show(fragmentManager, SEARCH_FRAGMENT_TAG)
    }

    /**
     * Opens the filters screen as a dialog under its tag, handing it the done action.
     */
    @Keep
    fun showFiltersScreen(onDoneAction: OnFiltersDoneListener?, onResetAction: OnFiltersResetListener?) {
        val fragment = FiltersScreen()
        fragment.onDoneAction = onDoneAction
        fragment.show(fragmentManager, FILTER_FRAGMENT_TAG)
    }

    fun closeFiltersScreen() {
        if (isFiltersScreenVisible()) {
            val fragment = fragmentManager.findFragmentByTag(FILTER_FRAGMENT_TAG)
            (fragment as DialogFragment).dismiss()
        }
    }

    /**
     * True whenever a fragment with the tag is in the manager, whether or not it is currently on
     * screen.
     */
    fun isFiltersScreenVisible(): Boolean {
        return (fragmentManager.findFragmentByTag(FILTER_FRAGMENT_TAG) as DialogFragment?) != null
    }

    /**
     * Manual hiding is allowed only when auto-hide is off and a dialog exists.
     */
    @Keep
    fun getCanHideSearchDialog(): Boolean {
        return !getAutoHideSearchDialog() && fullTextSearchDialog != null
    }

    @Keep
    fun hideSearchDialog() {
        if (getCanHideSearchDialog()) {
            fullTextSearchDialog?.dismiss()
        }
    }

    /**
     * Built fresh on each read, holding the search interface, a result listener bound to this view
     * and the shared mapSearchState.
     */
    private val searchDialogArguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putSerializable("search_box_interface", searchInterface)
            bundle.putSerializable(
                "search_result_click_listener",
                object : MapSearchResultsAdapter.SearchResultClickListener {
                    // Stores the tapped title as the query, forwards the point, and dismisses the
                    // dialog when auto-hide is on.
                    @Keep
                    override fun onClick(point: SearchResultMapPoint) {
                        if (searchInterface == null) {
                            return
                        }
                        mapSearchState.query = point.title.toString()
                        searchInterface!!.onSearchResultClick(point)
                        if (getAutoHideSearchDialog()) {
                            fullTextSearchDialog!!.dismiss()
                        }
                    }
                }
            )
            bundle.putSerializable("search_state", mapSearchState)
            return bundle
        }

    private fun getAddressMarkerBitmap(): Bitmap? {
        var bitmap = addressMarkerBitmap
        if (null == bitmap) {
            bitmap = BitmapUtils.getBitmap(R.drawable.maps_address_pin, context)
        }
        return bitmap
    }

    /**
     * fragmentManager is stored before the guard, so a second call still replaces it and then
     * throws.
     */
    private fun initMap(manager: FragmentManager) {
        fragmentManager = manager
        if (initialized) {
            throw IllegalStateException("The map view cannot be initialized more than once.")
        }
        initialized = true
        // Puts the map fragment into this view's frame; getMapAsync leads to onMapReady.
        val fragment = SupportMapFragment()
        fragmentManager.beginTransaction().replace(meliMapFrameLayoutId, fragment, null).commit()
        fragment.getMapAsync(this)
        // A search dialog that survived recreation is found by its tag and given fresh arguments
        // that refer to this instance.
        fullTextSearchDialog =
            fragmentManager.findFragmentByTag(SEARCH_FRAGMENT_TAG) as FullTextSearchDialog?
        fullTextSearchDialog?.arguments = searchDialogArguments
    }

    /**
     * After each camera move settles, updates the location icon and the area button, passes the
     * event to the cluster manager, then notifies the idle listener.
     */
    override fun onCameraIdle() {
        updateMyLocationIconAppearance()
        updateSearchInThisAreaActionVisibility()
        clusterManager!!.onCameraIdle()
        if (cameraPositionListener != null) {
            cameraPositionListener!!.onCameraIdle(map!!.cameraPosition)
        }
    }

    /**
     * Gesture moves publish MapClickedEvent, drop the locked region and may deselect the pin;
     * other moves only clear the gesture flag, which then leaves the area button unchanged on
     * idle.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            val bundle = Bundle()
            bundle.putSerializable(MapClickedEvent.KEY, MapClickedEvent())
            DataDispatcher.publish("maps_topic", bundle)
            unlockVisibleRegion()
            cameraMovedByGesture = true
            deselectLastSelectedPin()
        } else {
            cameraMovedByGesture = false
        }
        val cameraMoveListener = cameraMoveListener
        if (cameraMoveListener != null) {
            map!!.cameraPosition
            cameraMoveListener.onCameraMove()
        }
    }

    /**
     * When a swipe settles, the camera follows the selected card's pin.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            unlockVisibleRegion()
            adjustCameraToShowSelectedPin()
        }
    }

    /**
     * selectedPosition is updated before the page handler reads it.
     */
    override fun onPageSelected(position: Int) {
        selectedPosition = position
        onCardsAdapterPageSelected(position)
        val bundle = Bundle()
        bundle.putSerializable(CardsPageChangedEvent.KEY, CardsPageChangedEvent())
        DataDispatcher.publish("maps_topic", bundle)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * No-op when selected is null or already selected. The previous pin is flagged off and its
     * marker redrawn, then the new one; a pin the renderer has no marker for, such as one inside a
     * cluster, only changes its flag.
     */
    @Keep
    fun changeSelectedMarker(selected: MapClusterItem?) {
        if (lastSelectedMarker != selected && selected != null) {
            if (lastSelectedMarker != null) {
                lastSelectedMarker!!.setSelected(false)
                val icon: Marker? =
                    clusterRenderer!!.getMarker(lastSelectedMarker!!)

                icon?.let { clusterRenderer!!.updateMarker(lastSelectedMarker!!, it) }
            }
            selected.setSelected(true)
            val iconSelected: Marker? =
                clusterRenderer!!.getMarker(selected)

            iconSelected?.let { clusterRenderer!!.updateMarker(selected, iconSelected) }
            lastSelectedMarker = selected
        }
    }

    @Keep
    fun checkOnMapClickListener(latLng: LatLng) {
        if (onMapClickListener != null) {
            onMapClickListener!!.onMapClick(latLng)
        }
    }

    @Keep
    fun onNewLocationLanded(coordinate: LatLng) {
        if (mapStateCallback != null) {
            mapStateCallback!!.onNewLocationLanded(MapPoint(coordinate.latitude, coordinate.longitude))
        }
    }

    /**
     * Sets the bottom padding and, if a region is locked, moves the camera back to it with no
     * extra padding so the same area stays in view.
     */
    fun onVisibleAreaChanged(padding: Int) {
        if (map != null) {
            setPaddingMap(padding)
            val visibleRegion = visibleRegion
            if (visibleRegion != null) {
                map!!.moveCamera(CameraUpdateFactory.newLatLngBounds(visibleRegion, 0))
            }
        }
    }

    @Keep
    fun setDeselectOnMapInteraction(deselectOnMapInteraction: Boolean) : MapView {
        this.deselectOnMapInteraction = deselectOnMapInteraction
        return this
    }

    /**
     * Switches the cards to item type 2 for the next load.
     */
    @Keep
    fun setCustomViewProvider(customViewProvider: CustomViewProvider?) : MapView{
        setMapItemsType(2)
        this.customViewProvider = customViewProvider
        return this
    }

    /**
     * Takes effect only after enablePinSelectedAnimation(true), which otherwise sets the default
     * duration, so call order matters.
     */
    @Keep
    fun setSelectedPinAnimationValues(duration: Int) : MapView {
        if (enablePinSelectedAnimation) {
            this.duration = duration
        }
        return this
    }

    /**
     * Turning it on also loads the default duration from resources.
     */
    @Keep
    fun enablePinSelectedAnimation(pinAnimation: Boolean) : MapView {
        enablePinSelectedAnimation = pinAnimation
        if (pinAnimation) {
            duration = resources.getInteger(R.integer.maps_meli_animation_duration_pin_selected)
        }
        return this
    }

    /**
     * Read by setUpCluster; zero keeps shouldBreak off.
     */
    @Keep
    fun setClusteringStatus(clusteringStatus: Int) : MapView {
        shouldClusterPins = clusteringStatus
        return this
    }

    fun enableAnimationFiltersBar() {
        enableAnimationFiltersBar = true
    }

    @Keep
    fun setMapItemsType(mapItemsType: Int) : MapView{
        this.mapItemsType = mapItemsType
        return this
    }

    private fun setupCarousel(view: View) {
        cardsViewPager.addOnPageChangeListener(this)
        carouselFade = findViewById(R.id.map_cards_fade)
    }

    /**
     * Blue only when the user location is shown, known and on screen; otherwise the sentinel 0
     * makes the icon plain and dimmed.
     */
    private fun updateMyLocationIconAppearance() {
        val color = if (shouldShowUserLocation && userLocation != null
            && MapRegionUtils.isVisible(map, userLocation!!)) {
            R.color.ui_meli_blue
        } else {
            MY_LOCATION_DISABLED_COLOR
        }
        changeMyLocationIcon(color)
    }

    /**
     * Acts only while the search bar is visible. The sentinel clears the tint and sets alpha 0.45;
     * any other value is a color resource that tints the icon at full alpha.
     */
    private fun changeMyLocationIcon(icon: Int) {
        if (hasSearchBar()) {
            val locationIcon = searchBar.findViewById<ImageView>(R.id.my_location_btn)
            if (icon == MY_LOCATION_DISABLED_COLOR) {
                locationIcon.colorFilter = null
                locationIcon.alpha = ALPHA
            } else {
                locationIcon.setColorFilter(
                    ContextCompat.getColor(context, icon),
                    PorterDuff.Mode.SRC_IN
                )
                locationIcon.alpha = ALPHA_VALUE
            }
        }
    }

    /**
     * Creates a new adapter on each load. Unless cards are disabled, a non-empty adapter shows the
     * pager and pads the map by the pager height, while an empty one hides it.
     */
    private fun setMapCardsAdapter() {
        val adapter = MapCardsAdapter(
            mapPointAdapter,
            mapItemsType
        )
        adapter.actionListener = actionListener
        adapter.customViewProvider = customViewProvider
        cardsViewPager.adapter = adapter
        setMarginCard()
        if (!disableCards) {
            if (adapter.count > 0) {
                showCards()
                setPaddingMap(cardsViewPager.height)
            } else {
                hideCards()
            }
        }
    }

    /**
     * Applies the same margin on all four sides of the pager.
     */
    fun setMarginCard() {
        val params = cardsViewPager.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(margin, margin, margin, margin)
        cardsViewPager.layoutParams = params
    }

    /**
     * Also removes the bottom padding so the map uses the freed space.
     */
    @Keep
    fun hideCards() : MapView {
        cardsViewPager.visibility = GONE
        setPaddingMap(0)
        this.findViewById<View>(R.id.maps_card_shadow).visibility = GONE
        return this
    }

    /**
     * The shadow shows only for edge-to-edge cards with no margin.
     */
    @Keep
    fun showCards() : MapView{
        cardsViewPager.visibility = View.VISIBLE
        cardsViewPager.refresh()
        if (margin == 0) {
            this.findViewById<View>(R.id.maps_card_shadow).visibility = View.VISIBLE
        } else {
            this.findViewById<View>(R.id.maps_card_shadow).visibility = GONE
        }
        return this
    }

    @Keep
    fun hasCardsAdapter(): Boolean {
        return cardsViewPager.visibility == View.VISIBLE
    }

    /**
     * Sets up the horizontal quick-filter list, with the optional item animator and the
     * quick-filter animation flag.
     */
    private fun setUpFilterBarView(models: FilterBarModels?) {
        val recyclerView: RecyclerView = findViewById(R.id.maps_filter_bar)
        if (enableAnimationFiltersBar) {
            recyclerView.itemAnimator = FilterBarAnimator().itemAnimator
        }
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = FilterBarAdapter(models, enableQuickFilterAnimation)
    }

    /**
     * Restores the top-level search bar, reruns its setup and shows it, removes the filter bar's
     * map margin and anchors the area button below the search bar.
     */
    @Keep
    fun hideFilterBar() {
        if (!isFilterBarVisible()) {
            return
        }
        searchBar = findViewById(R.id.search_bar)
        setupSearchWidgets()
        searchBar.visibility = View.VISIBLE
        findViewById<View>(R.id.maps_search_bar_with_filters).visibility = View.GONE
        findViewById<View>(R.id.maps_search_bar_with_filters_shadow).visibility = View.GONE
        updateMapTopMargin(NO_PADDING)
        updateSearchInThisAreaTopView(searchBar.id)
    }

    /**
     * Swaps searchBar to the copy inside the filter bar, carrying over its visibility, and rebinds
     * the widgets there. The map margin and button anchor wait for a post, since the bar's bottom
     * is known only after layout.
     */
    @Keep
    fun showFilterBar(models: FilterBarModels?): Unit {
        if (isFilterBarVisible()) {
            return
        }
        val filterBar = findViewById<View>(R.id.maps_search_bar_with_filters)
        filterBar.visibility = View.VISIBLE
        findViewById<View>(R.id.maps_search_bar_with_filters_shadow).visibility = View.VISIBLE
        filterBar.post{
            val height: Int = filterBar.getBottom()
            updateMapTopMargin(height)
            updateSearchInThisAreaTopView(R.id.maps_search_bar_with_filters)
        }
        setUpFilterBarView(models)
        val filterBarSearchBar: View = findViewById<View>(R.id.maps_search_bar_on_filter_bar)
        val newVisibility = if (searchBar.visibility == View.VISIBLE) View.VISIBLE else GONE
        searchBar.visibility = View.GONE
        filterBarSearchBar.visibility = newVisibility
        searchBar = filterBarSearchBar
        setupSearchWidgets()
    }

    fun isFilterBarVisible(): Boolean {
        return findViewById<View>(R.id.maps_search_bar_with_filters).visibility == View.VISIBLE
    }

    /**
     * Adds a BELOW rule so the area button sits under the given view.
     */
    @SuppressLint("ResourceType")
    private fun updateSearchInThisAreaTopView(resId: Int) {
        val lp: RelativeLayout.LayoutParams = searchInThisAreaBtn.layoutParams as RelativeLayout.LayoutParams
        lp.addRule(RelativeLayout.BELOW, resId)
        findViewById<View>(searchInThisAreaBtn.id).layoutParams = lp
    }

    /**
     * Shifts the map frame down by the given top margin.
     */
    private fun updateMapTopMargin(topMargin: Int) {
        val lp: RelativeLayout.LayoutParams = findViewById<View>(meliMapFrameLayoutId).layoutParams as RelativeLayout.LayoutParams
        lp.setMargins(0, topMargin, 0, 0)
        findViewById<View>(meliMapFrameLayoutId).layoutParams = lp
    }

    /**
     * Only forgets stored options so they are not redrawn; lines already on the map stay.
     */
    @Keep
    fun removePolyline() {
        // nothing to do if not persistent
        if (!shapesPersistence) {
            return
        }
        polylineOptions.clear()
    }

    /**
     * Empties the cluster manager and reclusters, removing the pins without touching other map
     * objects.
     */
    @Keep
    fun removeCluster() {
        val clusterManager = clusterManager
        if (clusterManager != null && mapClusterItems != null) {
            clusterManager.clearItems()
            mapClusterItems.clear()
            clusterManager.cluster()
        }
    }

    /**
     * Acts only when both the stroke and the closed polygon exist, that is, after a completed
     * drawing.
     */
    @Keep
    fun removeDrawPolygon() {
        val currentPolyline = currentPolyline
        if (currentPolyline != null && currentPolygon != null) {
            currentPolyline.remove()
            this.currentPolyline = null
            polygonPoints.clear()
            currentPolygon!!.remove()
            currentPolygon = null
        }
    }

    /**
     * Wipes all map objects and cluster items; requires the map and cluster manager.
     */
    @Keep
    fun clearMap() {
        map!!.clear()
        clusterManager!!.clearItems()
        mapClusterItems.clear()
    }

    @Keep
    fun removePolygon() {
        // nothing to do if not persistent
        if (!shapesPersistence) {
            return
        }
        polygonOptions.clear()
    }

    /**
     * Clears both stored lists so neither kind of shape is redrawn; shapes already drawn stay.
     */
    @Keep
    fun removePolygonAndPolyline() {
        // nothing to do if not persistent
        if (!shapesPersistence) {
            return
        }
        polylineOptions.clear()
        polygonOptions.clear()
    }

    @SuppressLint("MissingPermission")
    @Keep
    fun setMyLocationEnabled(enable: Boolean) {
        map?.setMyLocationEnabled(enable)
    }

    /**
     * Requires the map object, the loaded flag from onMapLoaded, and readable camera and UI
     * settings; any exception while reading counts as not ready.
     */
    @Keep
    fun isMapReady(): Boolean {
        return try {
            map != null && loaded && map!!.cameraPosition != null && map!!.uiSettings != null
        } catch (ex: Exception) {
            false
        }
    }

    fun getUiSettings(): UiSettings? {
        return map?.uiSettings
    }

    /**
     * Copies the current camera into zoom and previousTarget; does nothing without a map.
     */
    @Keep
    fun saveLastTarget() {
        val position: CameraPosition? = map?.cameraPosition
        position?.let {
            zoom = position.zoom
            previousTarget = position.target
        }
    }

    @SuppressLint("VisibleForTests")
    @Keep
    fun setMargins(margins: Int) : MapView {
        margin = margins
        return this
    }

    /**
     * Top padding is the search bar's bottom edge and bottom is the given value plus margin; a bar
     * bottom of 120, pager height 300 and margin 16 give 120 on top and 316 at the bottom.
     */
    private fun setPaddingMap(veritcalPadding: Int) {
        if (map != null) {
            val padding = searchBar.bottom
            map!!.setPadding(0, padding, 0, veritcalPadding + margin)
        }
    }

    /**
     * Uses the stored zoom.
     */
    @Keep
    fun moveCameraToLocation(location: LatLng?) {
        moveCameraToLocation(location, zoom)
    }

    @Keep
    fun moveCameraToLocation(location: LatLng?, zoom: Float) {
        if (map != null && location != null) {
            map!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    location,
                    validateZoom(zoom)
                )
            )
        }
    }

    @Keep
    fun animateCameraToLocation(location: LatLng?) {
        animateCameraToLocation(location, zoom)
    }

    /**
     * Throws only when the map is null.
     */
    @Keep
    @Throws(MapException::class)
    fun animateCameraToLocation(bounds: LatLngBounds?, padding: Int) {
        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding)) ?: throw MapException("map is not initialized")
    }

    @Keep
    fun animateCameraToLocation(location: LatLng?, zoom: Float) {
        if (map != null && location != null) {
            map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(location, validateZoom(zoom)))
        }
    }

    @Keep
    fun animateCameraToLocation(location: LatLng?, zoom: Float, callback: GoogleMap.CancelableCallback?) {
        if (map != null && location != null) {
            map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(location, validateZoom(zoom)), callback)
        }
    }

    @Keep
    fun animateCameraToLocation(location: LatLng?, zoom: Float, duration: Int, callback: GoogleMap.CancelableCallback?) {
        if (map != null && location != null) {
            map!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(location, validateZoom(zoom)),
                duration,
                callback
            )
        }
    }

    /**
     * With this off, loadMapData clusters immediately; the flag reaches the renderer on the next
     * setUpCluster.
     */
    @VisibleForTesting
    @Keep
    fun enableAnimation(enablePinAnimation: Boolean) {
        this.enablePinAnimation = enablePinAnimation
    }

    /**
     * When false, loadMapData leaves every pin unselected.
     */
    @Keep
    fun setSelectPinByDefault(selectPinByDefault: Boolean) : MapView{
        this.selectPinByDefault = selectPinByDefault
        return this
    }

    /**
     * Applied on the next load or when the map becomes ready.
     */
    @Keep
    fun setSelectedPosition(position: Int) : MapView {
        selectedPosition = position
        return this
    }

    /**
     * Adds the position's rule with RelativeLayout.TRUE (-1) to the center pin's params; existing
     * rules stay.
     */
    @Keep
    fun setIconPinPosition(position: RelativePosition) {
        centerPin.layoutParams.resolveLayoutDirection(RelativeLayout.CENTER_IN_PARENT)
        val layoutParams = centerPin.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(position.getRelativePosition(), -1)
        centerPin.layoutParams = layoutParams
    }

    /**
     * When false, loadMapData does not move the camera to the adapter's center.
     */
    @Keep
    fun setForcedVisibleRegion(forcedVisibleRegion: Boolean) : MapView {
        isForcedVisibleRegion = forcedVisibleRegion
        return this
    }

    @Keep
    fun isCameraMovedByGesture(): Boolean {
        return cameraMovedByGesture
    }

    /**
     * Decides the search-in-area button only after gesture moves, and only with a search interface
     * and an adapter center.
     */
    @SuppressLint("ResourceType")
    private fun updateSearchInThisAreaActionVisibility() {
        if (null == searchInterface) {
            return
        }
        if (mapPointAdapter == null || mapPointAdapter!!.getCenter() == null) {
            return
        }
        if (!cameraMovedByGesture) {
            return
        }

        val center = mapPointAdapter!!.getCenter().latLng
        var cameraTarget: LatLng? = null

        try {
            cameraTarget = map!!.cameraPosition.target
        } catch (ignore: Exception) {
        }

        if (cameraTarget == null) {
            return
        }

        // Collects the coordinates of every point.
        val pointsSize = mapPointAdapter!!.getCount()
        val points: Array<LatLng?> = arrayOfNulls(pointsSize)
        for (i in 0 until mapPointAdapter!!.getCount()) {
            points[i] = mapPointAdapter!!.getMapPoint(i).latLng
        }

        val handler = searchInThisAreaVisibilityHandler!!
        var visibleBounds: LatLngBounds? = null
        try {
            visibleBounds = handler.map.projection.visibleRegion.latLngBounds
        } catch (ignore: Exception) {
        }

        // Farthest distance, in meters, from the camera target to any of the points
        var maxDistance = 0
        // Each distance is truncated to whole meters before comparing.
        for (i in 0 until pointsSize) {
            val point = points[i]!!
            val results = FloatArray(1)
            Location.distanceBetween(cameraTarget.latitude, cameraTarget.longitude, point.latitude, point.longitude, results)
            val distance = results[0].toInt()
            if (distance > maxDistance) {
                maxDistance = distance
            }
        }
        val results = FloatArray(1)
        // Distance from the adapter's center to the camera target.
        Location.distanceBetween(center.latitude, center.longitude, cameraTarget.latitude, cameraTarget.longitude, results)
        var visibility = View.VISIBLE
        // Hides the button when the camera stayed closer to the center than the farthest point and
        // a point is still on screen. Example: points 1000 and 3000 m from the target with the
        // center 500 m away gives 500 < 3000, so one visible point hides it; with the center 4000
        // m away it stays visible. With no points maxDistance is 0 and the button shows.
        if (results[0].toInt() < maxDistance && visibleBounds != null) {
            for (i in 0 until pointsSize) {
                if (visibleBounds.contains(points[i]!!)) {
                    visibility = View.INVISIBLE
                    break
                }
            }
        }
        handler.button.visibility = visibility
    }

    /**
     * Delegates to PolyUtil; tolerance is in meters.
     */
    @Keep
    fun isLocationOnEdge(
        point: LatLng,
        polygon: List<LatLng>,
        geodesic: Boolean, tolerance: Double
    ): Boolean {
        return PolyUtil.isLocationOnEdge(point, polygon, geodesic, tolerance)
    }

    @Keep
    fun isLocationOnPath(
        point: LatLng,
        polyline: List<LatLng>,
        geodesic: Boolean, tolerance: Double
    ): Boolean {
        return PolyUtil.isLocationOnPath(point, polyline, geodesic, tolerance)
    }

    @Keep
    fun isVisiblePoints(point: LatLng): Boolean {
        return MapRegionUtils.isVisible(map, point)
    }

    @Keep
    fun isContainsLocation(
        point: LatLng,
        polygon: List<LatLng>,
        geodesic: Boolean?
    ): Boolean {
        // geodesic must not be null.
        val isGeodesic = geodesic!!
        return PolyUtil.containsLocation(point, polygon, isGeodesic)
    }

    /**
     * Waits for the cards animation time so the fit uses the final padding. With a map, the forced
     * region is animated in and cleared; without one it stays for onMapLoaded, and its center is
     * also kept as previousTarget.
     */
    private fun updateVisibleRegionWithAnimation(margin: Int) {
        postDelayed({
            if (map != null && forcedVisibleRegion != null) {
                map!!.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(forcedVisibleRegion!!, margin), 500, zoomCallback)
                forcedVisibleRegion = null
            } else if (map == null && forcedVisibleRegion != null) {
                previousTarget = forcedVisibleRegion?.center
            }
        }, resources.getInteger(R.integer.maps_cards_animation_ms).toLong())
    }

    /**
     * Compares the camera center exactly with previousTarget, which must be set; returns false
     * when the camera cannot be read.
     */
    @Keep
    fun isTargetChanged() : Boolean {

        var cameraTarget: LatLng? = null
        try {
            cameraTarget = map!!.cameraPosition.target
        } catch (ignore: Exception) {
        }
        if (cameraTarget == null) {
            return false
        }
        if (cameraTarget.latitude != previousTarget!!.latitude ||
            cameraTarget.longitude != previousTarget!!.longitude
        ) {
            return true
        }
        return false
    }

    @Keep
    fun setEnableQuickFilterAnimation(enableQuickFilterAnimation: Boolean) : MapView {
        this.enableQuickFilterAnimation = enableQuickFilterAnimation
        return this
    }

    @Keep
    fun isSearchInThisAreaButtonVisible(): Boolean{
        return searchInThisAreaBtn.visibility == View.VISIBLE
    }

    /**
     * Hiding uses GONE here, while loads and the visibility update use INVISIBLE.
     */
    @Keep
    fun showSearchInThisAreaButton(show: Boolean) {
        searchInThisAreaBtn.visibility = if (show) View.VISIBLE else View.GONE
    }

    @Keep
    fun setSizeSearchInThisAreaButton(size: AndesButtonSize) {
        searchInThisAreaBtn.setSize(size)
    }

    @Keep
    fun setShapesPersistence(shapesPersistence: Boolean) : MapView {
        this.shapesPersistence = shapesPersistence
        return this
    }

    /**
     * Uses the interface's text when it is non-empty, else the default string.
     */
    private fun updateSearchInThisAreaText() {
        if (searchInterface != null &&
            !TextUtils.isEmpty(searchInterface?.getSearchInThisAreaText())) {
                searchInThisAreaBtn.text = searchInterface?.getSearchInThisAreaText()
        } else {
            searchInThisAreaBtn.text = resources.getString(R.string.maps_search_in_this_area)
        }
    }

    /**
     * Captures the current bounds only when none are locked, so repeated calls keep the first
     * capture.
     */
    @Keep
    fun lockVisibleRegion() {
        if (map != null && visibleRegion == null) {
            var bounds: LatLngBounds? = null
            try {
                bounds = map!!.projection.visibleRegion.latLngBounds
            } catch (ignore: Exception) {
            }
            visibleRegion = bounds
        }
    }

    /**
     * false shows the touch overlay for drawing and disables map gestures; true hides it and
     * enables them. shouldLock must not be null, and the call is ignored before the map is ready.
     */
    @Keep
    fun lockMapInteractions(shouldLock: Boolean?) {
        if (map == null) {
            return
        }
        if (!shouldLock!!) {
            touchOverlay.visibility = View.VISIBLE
        } else {
            touchOverlay.visibility = View.GONE
        }
        map!!.uiSettings.setAllGesturesEnabled(shouldLock)
    }

    @Keep
    fun unlockVisibleRegion() {
        visibleRegion = null
    }

    @Keep
    fun enableZoomInOutUiController() {
        val map = map
        if (map != null) {
            map.uiSettings.setZoomControlsEnabled(true)
        }
    }

    @Keep
    fun setIconPin(drawable: Drawable?) {
        centerPin.setImageDrawable(drawable)
    }

    @Keep
    fun setIconPin(bitmap: Bitmap?) {
        centerPin.setImageBitmap(bitmap)
    }

    @Keep
    fun setIconPinVisibility(showCenterPin: Boolean) {
        if (showCenterPin) {
            centerPin.visibility = View.VISIBLE
        } else {
            centerPin.visibility = View.GONE
        }
    }

    /**
     * Builds price bubble icons only at zoom 15 or more and when all five style fields are set;
     * the selected icon swaps the default's text and bubble colors.
     */
    @Keep
    fun addPriceMarker(point: MapPoint?) {
        if (getCameraPositionZoom()!! >= MINIMUM_ZOOM_LEVEL_FOR_PRICE_MARKER &&
            context != null &&
            point != null &&
                validateMarkerPriceCustom(point)) {
            val ctx = context
            point.setDefaultIcon(drawable(ctx, point, point.color, point.backgroundColor))
            point.setSelectedIcon(drawable(context, point, point.backgroundColor, point.color))
        }
    }

    private fun validateMarkerPriceCustom(point: MapPoint): Boolean {
        return point.borderColor != null &&
                point.color != null &&
                point.fontSize != null &&
                point.fontFamily != null &&
                point.backgroundColor != null
    }

    /**
     * Renders the bubble layout offscreen: measure at its natural size, lay out at that size and
     * draw into an ARGB_8888 bitmap of the same size.
     */
    private fun drawable(
        context: Context,
        point: MapPoint,
        textColor: String?,
        bubbleColor: String?
    ): Bitmap {

        val layout = FrameLayout(context)
        // The throwaway parent lets the inflater build layout params without attaching the view.
        val view: View = LayoutInflater.from(context).inflate(R.layout.maps_price_marker, layout, false)

        val bubbleView: PriceBubbleView = view.findViewById(R.id.priceBubbleView)
        bubbleView.setText(point.title.toString())

        bubbleView.setTextSize(context.resources.getDimension(FontSize.findSize(point.fontSize)))
        bubbleView.setTextColor(ContextCompat.getColor(context, Colors.findColor(textColor)))
        bubbleView.setTextTypeface(FontTypeface.findFont(context, point.fontFamily))


        bubbleView.setBubbleColor(ContextCompat.getColor(context, Colors.findColor(bubbleColor)))
        bubbleView.setBorderColor(ContextCompat.getColor(context, Colors.findColor(point.borderColor)))
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val b = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        view.draw(c)
        return b
    }

    @Keep
    fun setCameraMoveListener(cameraMoveListener: Refreshable?) : MapView {
        this.cameraMoveListener = cameraMoveListener
        return this
    }

    @Keep
    fun setDisableCards(disableCards: Boolean) : MapView {
        this.disableCards = disableCards
        return this
    }

    /**
     * Adds the address marker if missing, else moves it; shouldShowUserAddressLocation is not
     * checked here.
     */
    @Keep
    fun updateUserAddressMarkerLocation() {
        if (map != null) {
            val addressMarker = addressMarker
            if (addressMarker == null) {
                addUserAddressLocationMarker()
            } else {
                addressMarker.setPosition(userAddressLocation)
            }
        }
    }

    /**
     * Recreates the pulse at the new location and moves the existing marker, or adds both when
     * there is no marker; acts only when the user location is shown and known.
     */
    @Keep
    fun updateUserMarkerLocation() {
        if (shouldShowUserLocation && userLocation != null) {
            geoPulse?.let {
                it.remove()
                geoPulse = null
            }
            val map = map
            if (map != null) {
                if (userMarker != null) {
                    val geoPulse = GeoPulse()
                    geoPulse.show(context, map, userLocation)
                    this.geoPulse = geoPulse
                    userMarker!!.setPosition(userLocation)
                } else {
                    addUserLocationMarker()
                }
            }
        }
    }

    companion object {
        /**
         * Fallback for invalid zoom and the starting zoom.
         */
        private const val DEFAULT_ZOOM = 14f
        const val NO_PADDING = 0
        /**
         * Sentinel meaning no tint for changeMyLocationIcon, not a color resource.
         */
        private const val MY_LOCATION_DISABLED_COLOR = 0
        private const val SEARCH_FRAGMENT_TAG = "MapSearchFragment"
        private const val FILTER_FRAGMENT_TAG = "FILTER_FRAGMENT_TAG"
        private const val MIN_CLUSTER_SIZE = 3
        private const val MINIMUM_ZOOM_LEVEL_FOR_PRICE_MARKER = 15
        private const val AUTO_HIDE_SEARCH_DIALOG = true
        private const val SHAPES_PERSISTENCE = false
        private const val FORCED_VISIBLE_REGION = true

        const val ALPHA : Float = 0.45f
        const val ALPHA_VALUE : Float = 1.0f
        const val ANCHOR : Float = 0.5f
        internal const val MAP_TRANSITION_SPEED : Int = 500
        const val TRANSPARENT_ALPHA : Int = 0
    }
}
