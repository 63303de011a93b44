/*
 * Extension helpers on RequestEventData.Builder that attach flow-tracking header parameters and an
 * error-tracking event to a Flox request.
 */
package com.quanerex.android.acquisition.commons.flox

import com.quanerex.android.acquisition.commons.flox.performers.errortrack.ErrorTrackData
import com.quanerex.android.acquisition.commons.util.TrackingParams
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

fun RequestEventData.Builder.addFlowParameters(
    flow: TrackingParams
) {
    // The from header is always sent; additional-info is added only when additionalInfo is
    // non-null.
    val parameters = mutableListOf(
        FloxRequestParameter.Builder()
            .setKey("from")
            .setValue(flow.from)
            .build()
    )

    flow.additionalInfo?.let {
        parameters.add(
            FloxRequestParameter.Builder()
                .setKey("additional-info")
                .setValue(it)
                .build()
        )
    }
    // The finished list is handed over whole as the request's header parameters.
    setHeaderParams(parameters)
}

/**
 * The event type cards_error_tracking matches the key FloxFactory registers for
 * ErrorTrackPerformer, with ErrorTrackData carrying the screen name.
 */
fun RequestEventData.Builder.addErrorTrackingEvent(screenName: String) {
    val errorTrackingData = ErrorTrackData(screenName)

    val errorTrackingRequestEventData = FloxEvent.Builder()
        .setData(errorTrackingData)
        .create("cards_error_tracking")

    // The request's error events are set to a list holding only this one event.
    setErrorEvents(listOf(errorTrackingRequestEventData))
}
