/*
 * Lazily builds and caches a location permission checker and a tracking orchestrator, and holds a
 * QR security storage slot that other code fills. The first call to locationPermissionManager
 * wires a GPS status checker and a permission manager into one checker. Later calls return that
 * cached checker and ignore their context argument. trackingOrchestrator creates one orchestrator
 * holding three middle trackers on first read and reuses it afterwards.
 */
package com.quanerex.android.instore.core.di

import android.content.Context
import com.quanerex.android.instore.buyerqr.security.storage.SecurityStorage
import com.quanerex.android.instore.core.permissions.location.GpsStatusCheckerImpl
import com.quanerex.android.instore.core.permissions.location.LocationPermissionCheckerImpl
import com.quanerex.android.instore.core.permissions.location.LocationPermissionContract
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.AnalyticsMiddleTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.FirebaseTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataMiddleTracker
import com.quanerex.android.instore.framework.di.permissions.PermissionManagerFactory

open class FeatureDependencies(context: Context) : ContextHolder(context) {

    /**
     * Starts null. InstoreDiContainer.qrSecureStorage fills it on its first call and returns the
     * stored value on every later call.
     */
    var qrSecurityStorage: SecurityStorage? = null

    private var locationPermissions: LocationPermissionCheckerImpl? = null

    fun locationPermissionManager(context: Context): LocationPermissionContract {
        if (locationPermissions == null) {
            val permissionManager = PermissionManagerFactory

            locationPermissions =
                LocationPermissionCheckerImpl(
                    GpsStatusCheckerImpl(context),
                    permissionManager.createPermissionManager(context, null)
                )
        }
        return locationPermissions as LocationPermissionCheckerImpl
    }


    val trackingOrchestrator: Orchestrator
        get() {
            if (_trackingOrchestrator == null) {
                // The context here is the inherited ContextHolder member, because the plain
                // constructor parameter is not visible inside a getter.
                _trackingOrchestrator = TrackOrchestrator(
                    trackers = arrayOf(
                        MelidataMiddleTracker(),
                        FirebaseTracker(context),
                        AnalyticsMiddleTracker()
                    )
                )
            }
            return _trackingOrchestrator as Orchestrator
        }

    private var _trackingOrchestrator: TrackOrchestrator? = null
}
