/*
 * Map section of a detail screen: it shows the header, an optional footer link and a map with the
 * user's pin and store pins. updateOverlay checks the section. An invalid section shows the
 * switcher's fallback child. A valid one cancels the presenter's last job and launches
 * initMapWithUserAddress. That call stores a user-only adapter and calls back bindMapContent.
 * bindMapContent waits until the lifecycle is resumed, sets up the map once with the activity's
 * fragment manager, and then asks the presenter for points. The presenter answers through
 * showMapPoints, which swaps in the full adapter and fits the camera to every point.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.di.DependencyComponent
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils
import com.quanerex.android.discounts.payers.core.utils.ViewUtils
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.map.MapContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.map.MapSection
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.views.MapView
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@SuppressLint("SetTextI18n", "ViewConstructor")
internal open class MapSectionView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView(context, attrs, defStyleAttr), MapSectionView {

    /**
     * FIRST_CHILD is the map page and SECOND_CHILD the fallback page of the switcher; MAP_PADDING
     * is in dp.
     */
    companion object {
        private const val FIRST_CHILD = 0
        private const val SECOND_CHILD = 1
        private const val MAP_PADDING = 45
    }

    private val titleView: TextView
    private val subtitleView: TextView
    private val addressView: TextView
    private val footerLabelView: TextView
    private val mapView: MapView
    private val footerLayout: LinearLayout
    private val switcher: ViewSwitcher
    private val clickableView: View
    /**
     * Gates tryToFindMapPoints. It is set true only by the call that runs init, and false when no
     * activity fragment manager is found.
     */
    private var isMapInitialized = false
    /**
     * Written by the presenter (user pin only) and replaced by showMapPoints (user pin plus
     * stores).
     */
    var mapPointAdapter: MapPointsAdapter? = null
    private val mapPadding: Int = DimensionUtils.dpToPx(MAP_PADDING, context)

    init {
        inflate(
            context,
            R.layout.discounts_payers_detail_map,
            this
        )

        titleView = findViewById(R.id.discounts_payers_detail_map_title)
        subtitleView = findViewById(R.id.discounts_payers_detail_map_subtitle)
        addressView = findViewById(R.id.discounts_payers_detail_map_address)
        footerLabelView = findViewById(R.id.discounts_payers_detail_map_footer_label)
        mapView = findViewById(R.id.discounts_payers_detail_map)
        footerLayout = findViewById(R.id.discounts_payers_detail_map_footer)
        switcher = findViewById(R.id.discounts_payers_detail_map_switcher)
        clickableView = findViewById(R.id.discounts_payers_detail_map_clickable)
    }

    /**
     * Properties initialize in source order, so this runs after the init block. It calls the
     * lifecycleScope getter, which throws IllegalArgumentException during construction if the
     * context chain has no LifecycleOwner.
     */
    private val presenter = MapPresenter(
        lifecycleScope,
        DependencyProvider.locationComponent().locationInteractor(context),
        (DependencyProvider.coreComponent() as DependencyComponent).dispatcherProvider(), DependencyProvider.detailComponent().mapPointsMapper,
        ViewUtils((DependencyProvider.coreComponent() as DependencyComponent).dispatcherProvider()))

    /**
     * Recomputed on every access by walking the context wrappers.
     */
    private val lifecycleScope: LifecycleCoroutineScope
        get() {
            // Unwraps the context until a LifecycleOwner is found or no further base context exists
            var context: Context? = context
            while (context != null && context !is LifecycleOwner) {
                val baseContext = (context as? ContextWrapper)?.baseContext
                // A wrapper whose base context is itself would loop forever, so the walk stops
                // there; a non-wrapper yields null and also ends it.
                context = if (baseContext == context) null else baseContext
            }

            val owner = context as? LifecycleOwner
                ?: throw IllegalArgumentException("The lifecycle owner should not be null")
            return owner.lifecycleScope
        }

    override fun updateOverlay(sectionContent: SectionContent?) {
        // A null section passes this cast, while any other SectionContent type throws
        // ClassCastException.
        val mapSection = sectionContent as MapSection?
        val apContext = context.applicationContext
        // Set before any launch so the presenter's later showMapPoints call reaches this instance.
        presenter.view = WeakReference(this)
        val validMapSection: MapSection? = mapSection?.takeIf { it.isValid() }
        // A null or invalid section only switches to the fallback child; header and footer views
        // keep their previous state.
        if (validMapSection == null) {
            switcher.displayedChild = SECOND_CHILD
        } else {
            // Cancels the earlier points collection so an older update cannot show its pins over
            // this one.
            presenter.job?.cancel()
            with(presenter) {
                coroutineScope.launch {
                    initMapWithUserAddress(validMapSection.mapContent, apContext, this@MapSectionView2)
                }
            }
            with(validMapSection.header) {
                val mapTitle = title
                titleView.visibility = VISIBLE
                titleView.text = mapTitle
                if (subtitle.isNotEmpty()) {
                    val mapDescription = subtitle
                    subtitleView.visibility = VISIBLE
                    subtitleView.text = mapDescription
                } else {
                    subtitleView.visibility = GONE
                }
            }
            // A missing footer hides the whole footer layout.
            validMapSection.footer?.apply {
                val mapLabel = label
                val mapLink = link
                footerLayout.visibility = VISIBLE
                footerLabelView.visibility = VISIBLE
                footerLabelView.text = mapLabel
                footerLayout.setOnClickListener(MapLinkClickListener(this@MapSectionView2, mapLink, 1))
                // Also brings the clickable overlay in front of the map, so taps on the map open
                // the same link.
                setMapLink(link)
            } ?: footerLayout.run { visibility = GONE }
        }
        // The parent receives the original section, even when it is null or invalid.
        super.updateOverlay(mapSection)
    }

    fun bindMapContent(
        mapContent: MapContent
    ) {
        // The block suspends until the lifecycle owner is resumed, so map setup never runs while
        // the screen is paused.
        lifecycleScope.launchWhenResumed {
            // A context that is not an AppCompatActivity, such as a wrapper, throws
            // ClassCastException here, and the map is then left uninitialized.
            val activityFragmentManager = try {
                val activity = context as AppCompatActivity
                activity.supportFragmentManager
            } catch (exception: ClassCastException) {
                isMapInitialized = false
                null
            }

            if (activityFragmentManager == null) {
                isMapInitialized = false
            } else {
                // Setup runs only once per MapView. If the map was already initialized,
                // isMapInitialized keeps its earlier value. The adapter given here holds only the
                // user pin.
                if (!mapView.isInitialized()) {
                    mapView.setEnableQuickFilterAnimation(false)
                        .enablePinSelectedAnimation(false)
                        .disableMapGesturesInteraction()
                        .setSelectPinByDefault(false)
                        .hideCards()
                        .hideSearchBar()
                        .setDisableCards(true)
                        .setMapPointAdapter(mapPointAdapter)
                        .init(activityFragmentManager)
                    isMapInitialized = true
                }
            }
            // Runs whether or not setup happened, so the map redraws with the current adapter.
            mapView.notifyDataSetChanged()
            if (isMapInitialized) {
                with(mapContent) {
                    switcher.displayedChild = FIRST_CHILD
                    address?.let {
                        addressView.visibility = VISIBLE
                        addressView.text = it
                    } ?: run {
                        addressView.visibility = GONE
                    }
                }
                // Gets the view's own context, unlike updateOverlay, which hands the presenter the
                // application context.
                presenter.tryToFindMapPoints(mapContent, context)
            }
        }
    }

    /**
     * Called by the presenter on the main thread once the user pin and store pins are both ready.
     */
    fun showMapPoints(userMapPoint: MapPoint, geoMapPoint: List<MapPoint>) {
        mapView.visibility = VISIBLE
        mapPointAdapter = MapPointsAdapter(userMapPoint, geoMapPoint)
        mapView.setMapPointAdapter(mapPointAdapter)
        mapView.notifyDataSetChanged()
        // The user's point comes first, then each store; for example, one user and two stores give
        // an array of three LatLng.
        val points = mutableListOf<LatLng>().apply {
            add(userMapPoint.latLng)
            geoMapPoint.forEach { add(it.latLng) }
        }.toTypedArray()
        // If the map is already ready, the camera fits now. The loaded callback is still
        // registered, so the fit also happens once the map finishes loading.
        if (mapView.isInitialized && mapView.isMapReady) {
            mapView.setVisibleRegionWithPadding(mapPadding, *points)
        }
        mapView.setMapLoadedCallback(VisibleRegionCallback(this@MapSectionView2, points))
    }

    override fun setMapLink(link: String) {
        clickableView.run {
            bringToFront()
            isClickable = true
            setOnClickListener(
                MapLinkClickListener(this@MapSectionView2, link, 0)
            )
        }
    }

    override fun setUpUserGpsPoint(locationPoint: MapPoint) {
        mapView.run {
            // The location is set first and then shown.
            setUserLocation(locationPoint)
            showUserLocation()
        }
    }
}
