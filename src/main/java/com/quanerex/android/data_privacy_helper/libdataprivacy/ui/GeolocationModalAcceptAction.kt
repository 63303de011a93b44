/*
 * Runs when the user accepts the geolocation modal: it sends a tracking event, then in the
 * activity's lifecycle scope shows the loading screen, saves the permission as granted on the IO
 * dispatcher, calls onSuccess or onFail by the result, and schedules the loading screen to hide.
 */
package com.quanerex.android.data_privacy_helper.libdataprivacy.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.data_privacy_helper.libdataprivacy.handlers.GeoLocationsHandlerImpl
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.GeoLocations
import com.quanerex.android.data_privacy_helper.libdataprivacy.utils.MelidataTrackerHelper.SpecificPath
import com.quanerex.android.melidata.MelidataTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GeolocationModalAcceptAction(
    private val modalFactory: DataPrivacyModalFactory,
    private val handler: GeoLocationsHandlerImpl,
    private val ioDispatcher: CoroutineDispatcher,
    private val dispatcher: CoroutineDispatcher,
    private val loadingScreen: LoadingScreen,
    private val context: FragmentActivity,
    private val onSuccess: () -> Unit,
    private val onFail: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Tracking is sent before launching, so it fires whether or not the save succeeds.
        MelidataTracker
            .track(
                modalFactory.melidataTrackerHelper.buildPath(SpecificPath.MODAL_ACCEPT),
            ).send()
        val lifecycleScope = context.lifecycleScope
        // ModalErrorHandler is put in the context under CoroutineExceptionHandler.Key with onFail
        // and the loading screen, and the job ends with the activity's lifecycle.
        lifecycleScope.launch(
            dispatcher + ModalErrorHandler(CoroutineExceptionHandler.Key, onFail = onFail, loadingScreen = this.loadingScreen),
        ) {
            // The matching hide is posted only after the save returns normally, so a thrown save
            // skips it.
            this@GeolocationModalAcceptAction.loadingScreen.show()
            val saved =
                withContext(ioDispatcher) {
                    handler.manager.value
                        .saveGeoLocations(GeoLocations(hasUserPermission = true))
                }
            // Any result other than true takes the onFail path.
            if (saved == true) {
                onSuccess.invoke()
            } else {
                onFail.invoke()
            }
            // Hide the loading screen after its configured delay
            this@GeolocationModalAcceptAction.loadingScreen.handler.postDelayed(
                { this@GeolocationModalAcceptAction.loadingScreen.hide() },
                this@GeolocationModalAcceptAction.loadingScreen.hideDelay,
            )
        }
    }
}
