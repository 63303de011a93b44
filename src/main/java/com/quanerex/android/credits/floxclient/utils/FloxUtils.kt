/*
 * Fetches the nested event at a given position from an event whose data carries ExecuteEventsData.
 */
package com.quanerex.android.credits.floxclient.utils

import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * The result is null when data is not ExecuteEventsData or when its events are null.
 */
fun FloxEvent<*>.getFloxEvent(position: Int): FloxEvent<*>? =
    (this.data as? ExecuteEventsData)?.events?.get(position)
