/*
 * Provides two Flox helpers. One checks whether the current app's package name contains a given
 * string. The other re-sends a request event with extra query parameters appended, and performs
 * any event whose data is not RequestEventData unchanged.
 */
package com.quanerex.android.credits.ui_components.flox.utils

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

fun Flox.checkPackage(packageName: String) =
    try {
        // Any NullPointerException thrown while reading the package name gives false instead of
        // propagating.
        currentContext.applicationInfo.packageName.contains(packageName)
    } catch (e: NullPointerException) {
        false
    }

fun performFloxRequestEventWithQueryParams(
    event: FloxEvent<*>,
    queryParams: List<Pair<String, Any?>>,
    flox: Flox
) {
    (event.data as? RequestEventData)?.let { data ->
        queryParams.forEach {
            // Each pair becomes one parameter with the same key and value, and duplicate keys are
            // added again.
            data.queryParams.add(
                FloxRequestParameter.Builder().withKey(it.first).withValue(it.second).build()
            )
        }
        // Rebuilds the event with the same id, tracking and type, using the data that now includes
        // the parameters.
        val floxEventWithParams: FloxEvent<RequestEventData> = FloxEvent.Builder()
            .withData(data)
            .withId(event.id)
            .withTracking(event.tracking)
            .build(event.type)
        flox.performEvent(floxEventWithParams)
    } ?: flox.performEvent(event)
}
