/*
 * Sends a data map to a path through MeliDataTracker.c, while BaseTracker uses MeliDataTracker.d.
 */
package com.quanerex.android.remedies.tracking

import com.quanerex.android.melidata.MeliDataTracker

internal class TrackSender {
    fun send(path: String, data: Map<String, Any>) {
        MeliDataTracker.c(path).withData(data).send()
    }
}
