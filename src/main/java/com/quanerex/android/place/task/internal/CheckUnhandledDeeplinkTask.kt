package com.quanerex.android.place.task.internal

import android.os.Bundle
import androidx.collection.ArrayMap
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.in_app_report.configure.deeplink.DeeplinkHandler
import com.quanerex.android.place.PlaceEnvironment
import com.quanerex.android.place.PlaceItem
import java.util.concurrent.Callable

/**
 * Hands the deeplink to the [place] as a deeplink handler, which posts a "check_unhandled" event.
 * If that fails, this class sends a custom error to the App Monitoring,
 * indicating which [place] was used and which [deeplink] it couldn't handle.
 *
 * @param place the place that handles the deeplink.
 * @param deeplink the deeplink given to the place.
 */
internal class CheckUnhandledDeeplinkTask(
    private val place: PlaceItem,
    private val deeplink: String
) : Callable<Boolean> {
    /**
     * Always returns true; a failure is either reported or rethrown, never returned as false.
     */
    override fun call(): Boolean {
        try {
            // Throws ClassCastException when the place is not a DeeplinkHandler, which lands in
            // the catch below.
            place as DeeplinkHandler
            EventBus.post("check_unhandled", Bundle())
        } catch (e: Exception) {
            // A missing configuration replaces the original failure with an IllegalStateException.
            val configuration = PlaceEnvironment.configuration ?: throw IllegalStateException(
                "Dont have a configuration. Maybe the PlaceEnvironment isnt initialized?"
            )
            // Without a touchpoint the failure is rethrown, wrapped, instead of reported.
            if (configuration.touchpoint == null) {
                throw IllegalStateException(e)
            }

            // Sized for the two entries below.
            val appMetaData = ArrayMap<String, Any?>(2)
            appMetaData["executedPlace"] = place.toString()
            appMetaData["executedDeeplink"] = deeplink

            AppMonitoring.errorTracking.addCustomError(
                RuntimeException(
                    "Exception thrown while trying to execute a Place#" +
                        "onDeeplink", e
                ),
                appMetaData.toMap()
            )
        }
        return true
    }
}
