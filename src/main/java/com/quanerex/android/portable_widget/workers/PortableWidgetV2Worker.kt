/*
 * Background job that fetches the V2 widget for this device and stores it, tracking the start, a
 * success event or an error. When no user is logged in it fails at once. Otherwise it builds a
 * repository, moves to the IO dispatcher and takes the first value from the repository's widget
 * flow. A success is stored and reported; an error, any other result or a thrown exception ends as
 * failure.
 */
package com.quanerex.android.portable_widget.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.melidata.EventTracker
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.portable_widget.data.PortableWidgetError
import com.quanerex.android.portable_widget.data.PortableWidgetRepositoryProvider
import com.quanerex.android.portable_widget.data.PortableWidgetSuccess
import com.quanerex.android.portable_widget.dtos.WidgetTypes
import com.quanerex.android.portable_widget.dtos.v2.responses.WidgetV2Response
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/** Worker that loads necessary data for building a portable widget */
class PortableWidgetV2Worker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * Method that executes background tasks if the user is already logged
     * @return Result
     */
    override suspend fun doWork(): Result {
        // This check runs before any repository or tracking work, so a logged-out run records no
        // start event.
        if (!AuthenticationFacade.isUserLogged()) return ListenableWorker.Result.failure()
        val repository = PortableWidgetRepositoryProvider.create(applicationContext, PortableWidgetData("configurer"))
        return withContext(Dispatchers.IO) {
            PortableWidgetTracking.initialize()
            PortableWidgetTracking.trackStart("configurer", backgroundRequest = true)
            try {
                // The cast throws if the identifier is not a String, and the catch below turns
                // that into failure.
                val firsApp = MobileDeviceProfileSession.getFSUUID(repository.remoteDataSource.context) as String
                // first() suspends only until the flow's first emission and ignores any later
                // ones. An empty flow throws NoSuchElementException, which the catch also maps to
                // failure.
                repository.getWidgetFlow(firsApp, WidgetTypes.WIDGET_TYPE_V2)
                    .first().let { response ->
                        when (response) {
                            is PortableWidgetSuccess -> {
                                // This is a safe cast, so a success value of another type passes
                                // null to storeWidgetV2 instead of throwing.
                                val widget = response.value as? WidgetV2Response
                                repository.remoteDataSource.storeWidgetV2(widget)
                                PortableWidgetTracking.initialize()
                                val builder = EventTracker.trackEvent("/portable_widget/background_request")
                                builder.setTrackMode(TrackMode.NORMAL)
                                builder.withData("presenter", "configurer")
                                builder.send()
                                ListenableWorker.Result.success()
                            }
                            is PortableWidgetError -> {
                                PortableWidgetTracking.initialize()
                                PortableWidgetTracking.trackError(
                                    "configurer",
                                    response.error.type,
                                    response.error.message,
                                    backgroundRequest = true
                                )
                                // The error's type and message are reported with backgroundRequest
                                // set, and WorkManager then ends this run without a retry.
                                ListenableWorker.Result.failure()
                            }
                            else -> ListenableWorker.Result.failure()
                        }
                    }
            } catch (e : Exception) {
                // Any exception from the identifier lookup, the flow, storage or tracking becomes
                // failure here instead of propagating out of doWork.
                ListenableWorker.Result.failure()
            }
        }
    }
}
