/*
 * Collects device location for behavioral tracking and forwards meaningful moves for processing.
 * On each ON_RESUME with a context set, it lazily builds the storage repository and permission
 * wrapper and checks location permissions. When the feature flag is on, it asks a lazily created
 * LocationRequester for low-power updates, with this object as the callback target. Fixes arrive
 * in onLocationFetched, which always republishes them but keeps lastLocation and launches IO work
 * only for a logged-in device that moved more than 20 meters. GPS-disabled errors and the
 * no-permission case also launch IO work, and all of it shares one logging exception handler.
 */
package com.quanerex.android.behavioral_sdk.behavioral.managers

import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.google.android.gms.location.LocationRequest
import com.quanerex.android.behavioral_sdk.behavioral.SessionInfo
import com.quanerex.android.behavioral_sdk.behavioral.locations.LocationEventHandler
import com.quanerex.android.behavioral_sdk.behavioral.locations.LocationRequester
import com.quanerex.android.behavioral_sdk.behavioral.logging.ErrorLogger
import com.quanerex.android.behavioral_sdk.behavioral.model.EventRequest
import com.quanerex.android.behavioral_sdk.behavioral.services.BehavioralApiClient
import com.quanerex.android.behavioral_sdk.behavioral.storage.repository.LocalStorageRepository
import com.quanerex.android.behavioral_sdk.behavioral.utils.Constants
import com.quanerex.android.behavioral_sdk.behavioral.wrappers.PermissionWrapper
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.LifecycleEventHelper
import com.quanerex.android.data_dispatcher.core.LifecycleSubscriber
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.location.core.model.GeolocationErrorId
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object LocationManager2 : LifecycleSubscriber {
    /**
     * Shared by every requestLocation call; with the no-power priority, updates come only when
     * other clients request location, so these intervals are targets rather than guarantees.
     */
    private val locationRequest = LocationRequest().apply {
        interval = 150000L // 2,5 min
        fastestInterval = 2 * 60 * 1000L // 2 min
        maxWaitTime = 5 * 60 * 1000L //5 min
        priority = LocationRequest.PRIORITY_NO_POWER
    }

    /**
     * Must be assigned before ON_RESUME; while it is null, the resume handling returns before
     * doing anything.
     */
    var context: Context? = null
    internal var lastLocation: Location? = null
    internal var storageRepository : LocalStorageRepository? = null
    private var permissionWrapper: PermissionWrapper? = null
    private var locationUpdater: LocationRequester? = null

    /**
     * Does nothing when no profile id is cached; otherwise it wraps the event name with that id
     * and records it through BehavioralApiClient.
     */
    suspend fun sendEvent(event: String) {
        val idProfile = SessionInfo.resCachedProfileId ?: return

        val locationRequest = EventRequest(event = event, profileId = idProfile)

        BehavioralApiClient.recordLocationStatus(locationRequest)
    }

    /**
     * Lets an event through only when it differs from the value last stored under propertyId. With
     * nothing stored it returns true, and with "local_storage_off" stored it returns false. With
     * "A" stored it returns false for "A" and true for "B". Without a repository it returns false.
     */
    internal fun isEventAllowed(propertyId: PropertyId<String>, event: String) : Boolean {
        val repository = storageRepository ?: return false
        val latestEvent = repository.get(propertyId)

        return latestEvent == null || (latestEvent != "local_storage_off" && latestEvent != event)
    }

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorLogger.logError("Location exception handled by coroutine exception handler", exception)
        }
    }

    override fun onEvent(bundle: Bundle) {
        LifecycleEventHelper.dispatchLifecycleEvent(this, bundle)
    }

    override fun threadMode() = ThreadMode.CALLER

    override fun engineClass() = BaseEventDispatcher::class.java

    override fun onEventHandled(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val currentContext = this.context ?: return
                // Initialize data storage
                if (storageRepository == null) {
                    val typeStore = Constants.TypeStore.LOCAL_STORAGE
                    storageRepository = when (typeStore) {
                        Constants.TypeStore.LOCAL_STORAGE -> LocalStorageRepository()
                        else -> null
                    }
                }

                // Built once from the application context and reused on later resumes.
                permissionWrapper ?: let {
                    permissionWrapper = PermissionWrapper(
                        PermissionManager(
                            currentContext.applicationContext
                        )
                    )
                }

                // Has the user already granted app geolocation permissions on device?
                val fineLocation = permissionWrapper!!.permissionManager
                    .checkPermissions(Permission.AccessFineLocation)[Permission.AccessFineLocation]

                // Only an explicit false for fine and then for coarse permission takes this
                // branch; a missing entry (null) falls through to the feature flag check.
                if (fineLocation == false) {
                    val coarseLocation = permissionWrapper!!.permissionManager
                        .checkPermissions(Permission.AccessCoarseLocation)[Permission.AccessCoarseLocation]

                    if (coarseLocation == false) {
                        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                            shouldProcessLocation()
                        }
                        // Returning here skips the location request entirely when neither
                        // permission is granted.
                        return
                    }
                }

                // Check if geolocation feature flag is enabled
                val flag = FeatureFlagChecker.isFeatureEnabled("behavioral_location_enabled", false)

                if(flag) {
                    // The requester and its handler are created once; later resumes only issue
                    // requestLocation again.
                    if(locationUpdater == null) {
                        val handler = LocationEventHandler(currentContext)
                        locationUpdater = LocationRequester(handler)
                    }

                    // Registration failures are logged so that a rejected request does not abort
                    // the resume handling.
                    try {
                        locationUpdater?.requestLocation(this@LocationManager2, locationRequest)
                    } catch (cause: Throwable) {
                        ErrorLogger.logError("An error has occurred while trying to set the location request",
                            cause)
                    }
                }
            }
            else -> {
                /* Do nothing */
            }
        }
    }

    fun onLocationFetched(location: Location) {
        val b = Bundle()

        b.putParcelable("location", location)

        // Published before the session checks, so dispatcher subscribers receive every fix,
        // including repeated ones and those received while logged out.
        DataDispatcher.publish("behavioral_location_fetched", b)

        if(SessionInfo.isLoggedIn() == false || SessionInfo.getDeviceProfileId() == null) {
            return
        }

        // Filtering compares against the last accepted fix, not the last received one. With the 20
        // m threshold, fixes 15 m and then 30 m from the stored point drop the first and accept
        // the second, although consecutive fixes were only 15 m apart.
        if(lastLocation != null) {
            // Checks for changes in the current and vs. last location
            if(location.latitude == lastLocation?.latitude && location.longitude == lastLocation?.longitude) {
                // Location remains the same as last one. No update needed.
                return
            }

            val threshold = 20.0 // meters

            val distance = lastLocation?.distanceTo(location)

            if(distance != null && distance <= threshold) {
                // Distance between current location and latest location is less than minimun threshold.
                return
            }
        }

        // 1 - update last location to current device location
        lastLocation = location

        // Process the new location
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) { onLocationFetched() }
    }


    /**
     * Only GPS_DISABLED errors are acted on; every other cause is ignored.
     */
    fun onGeolocationError(geolocationError: GeolocationError) {
        if(geolocationError.cause == GeolocationErrorId.GPS_DISABLED) {

            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) { onError() }
        }
    }

}
