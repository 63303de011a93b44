/*
 * Computes the points for a store map section and hands them to the section view. The view runs
 * initMapWithUserAddress first: it builds the user's pin, installs an adapter holding only that
 * pin, and then calls bindMapContent. bindMapContent later calls tryToFindMapPoints. That method
 * starts three jobs at once (location lookup, store pins, user pin), waits for all of them on the
 * IO dispatcher, and passes the results to showMapPoints on the main thread. The view reference
 * and the last collecting job are the only state shared with the view.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.map

import android.content.Context
import android.graphics.BitmapFactory
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.core.coroutines.DispatcherProvider
import com.quanerex.android.discounts.payers.core.utils.ViewUtils
import com.quanerex.android.discounts.payers.detail.domain.model.content.map.MapContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.map.UserAddress
import com.quanerex.android.discounts.payers.detail.view.sections.map.mapper.GeolocationMappers
import com.quanerex.android.discounts.payers.location.interactor.LocationInteractor
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.maps.MapPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class MapPresenter(
    val coroutineScope: CoroutineScope,
    private val locationInteractor: LocationInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val mapPointsMapper: GeolocationMappers,
    private val imageUtils: ViewUtils
) {

    /**
     * Weak so the presenter does not keep the view alive; the view sets it on each updateOverlay,
     * and results are dropped if it has been collected.
     */
    var view: WeakReference<MapSectionView>? = null
    /**
     * Only the collecting launch is kept here, so the view can cancel it before starting a new
     * update.
     */
    var job: Job? = null

    @SuppressWarnings("TooGenericExceptionCaught")
    fun tryToFindMapPoints(mapContent: MapContent, context: Context) {
        // All three async blocks start at once on coroutineScope's own context, so they run
        // concurrently before any await.
        val userGeolocationAsync = coroutineScope.async {
            getUserLocation()
        }
        val storePinAsync = coroutineScope.async {
            mapPointsMapper.toMapPoints(mapContent)
        }
        val userMapPointAsync = coroutineScope.async {
            getMapPointFromUserAddress(mapContent.userAddress, context)
        }
        job = coroutineScope.launch(dispatcherProvider.io()) {
            try {
                // The location result is only awaited; any failure it raises reaches the catch
                // below.
                userGeolocationAsync.await()
                val storeMapPoints = storePinAsync.await()
                val userMapPoint = userMapPointAsync.await()
                // Views may only be touched on the main thread, so the results are delivered
                // there.
                withContext(Dispatchers.Main) {
                    (view?.get() as? MapSectionView2)?.showMapPoints(userMapPoint, storeMapPoints)
                }
            } catch (exception: Exception) {
                // Any exception from the awaits or from the delivery is reported instead of being
                // rethrown.
                trackMapError(exception)
            }
        }
    }

    suspend fun initMapWithUserAddress(
        mapContent: MapContent,
        context: Context,
        view: MapSectionView
    ) {
        // The adapter must hold the user pin before bindMapContent, because bindMapContent passes
        // mapPointAdapter to the map when it first initializes it.
        val mapPoint = getMapPointFromUserAddress(mapContent.userAddress, context)
        initMapPointAdapter(view = view, mapPoint)
        (view as MapSectionView2).bindMapContent(mapContent)
    }

    private fun initMapPointAdapter(view: MapSectionView, mapPoint: MapPoint) {
        with(view as MapSectionView2) { mapPointAdapter = MapPointsAdapter(mapPoint, emptyList()) }
    }

    /**
     * Precondition: userAddress must be non-null; a null value throws NullPointerException at the
     * !! assertion.
     */
    private suspend fun getMapPointFromUserAddress(
        userAddress: UserAddress?,
        context: Context
    ) = with(userAddress!!) {
        MapPoint(latitude, longitude)
    }.apply {
        // The drawable is decoded on the IO dispatcher and set as the default icon; apply returns
        // the MapPoint itself.
        val bitmap = withContext(dispatcherProvider.io()) {
            BitmapFactory.decodeResource(context.resources, R.drawable.discounts_payers_map_user_pin)
        }
        setDefaultIcon(bitmap)
    }

    private suspend fun getUserLocation(): Response<Geolocation?> {
        // Without location permission, no lookup happens and a success with coordinates (0.0, 0.0)
        // is returned.
        return if (locationInteractor.permissionChecker.hasLocationPermission()) locationInteractor.getLocation()
        else Response.Success(Geolocation(0.0, 0.0))
    }

    /**
     * A null throwable or null message becomes an empty suffix in the report text.
     */
    private fun trackMapError(throwable: Throwable?) {
        CrashReporter.report(
            TrackableException("Something happen when mapTracking was showing: ${throwable?.message.orEmpty()}")
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
