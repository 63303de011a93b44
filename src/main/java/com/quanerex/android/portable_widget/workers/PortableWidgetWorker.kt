/*
 * Background job that fetches the V1 widget for this device and stores it, tracking the start, a
 * success event or an error. Without a logged-in user it logs a message and fails before the
 * repository is created. Otherwise it calls the repository's getWidget directly on the IO
 * dispatcher. A success is stored and a background_request event is sent; an error or any other
 * result returns failure.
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
import com.quanerex.android.mp3.sdui.components.contentrow.logD
import com.quanerex.android.portable_widget.data.PortableWidgetError
import com.quanerex.android.portable_widget.data.PortableWidgetRepositoryProvider
import com.quanerex.android.portable_widget.data.PortableWidgetSuccess
import com.quanerex.android.portable_widget.dtos.WidgetTypes
import com.quanerex.android.portable_widget.dtos.responses.WidgetResponse
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Worker that loads necessary data for building a portable widget */
class PortableWidgetWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * Method that executes background tasks if the user is already logged
     * @return Result
     */
    override suspend fun doWork(): Result {
        // The login check comes first, so a logged-out run tracks no start event.
        if (!AuthenticationFacade.isUserLogged()) {
            "User not logged in: Session not valid".logD()
            return ListenableWorker.Result.failure()
        }
        val repository = PortableWidgetRepositoryProvider.create(
            applicationContext,
            PortableWidgetData("configurer"),
        )
        return withContext(Dispatchers.IO) {
            PortableWidgetTracking.initialize()
            PortableWidgetTracking.trackStart("configurer", backgroundRequest = true)
            // Nothing here catches exceptions. A non-String identifier, or an exception from
            // getWidget or storeWidget, propagates out of doWork, unlike the V2 worker.
            val firsApp = MobileDeviceProfileSession.getFSUUID(repository.remoteDataSource.context) as String
            val response = repository.getWidget(
                firsApp,
                null,
                WidgetTypes.WIDGET_TYPE_V1,
                null,
            )
            when (response) {
                is PortableWidgetSuccess -> {
                    // This is a hard cast, so a success value that is not a WidgetResponse throws
                    // ClassCastException instead of storing anything.
                    repository.storeWidget(response.value as WidgetResponse)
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
                        backgroundRequest = true,
                    )
                    // Failure makes WorkManager finish this run without a retry; the error has
                    // already been reported above.
                    ListenableWorker.Result.failure()
                }
                else -> ListenableWorker.Result.failure()
            }
        }
    }
}
