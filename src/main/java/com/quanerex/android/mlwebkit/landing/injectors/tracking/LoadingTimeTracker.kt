/*
 * Sends at most one "/landing/load" event each time shouldSend is armed. sendStatus reports url,
 * status and elapsed milliseconds, then disarms.
 */
package com.quanerex.android.mlwebkit.landing.injectors.tracking

import com.quanerex.android.melidata.MeliDataTracker

internal class LoadingTimeTracker {

    // Whether a loading event is still waiting to be sent
    var shouldSend: Boolean = false
    var url: String = "none"
    /**
     * Set at construction unless reassigned; e.g. a start of 1000 and a send at 1450 gives a
     * loading_time of 450.
     */
    var startTime = System.currentTimeMillis()

    fun sendStatus(loadingStatus: LoadingStatus) {
        if (shouldSend) {
            MeliDataTracker.trackEvent("/landing/load")
                .withData(
                    mapOf(
                        "url" to this.url,
                        "status" to loadingStatus.value,
                        "loading_time" to (System.currentTimeMillis() - startTime)
                    )
                )
                .send()
            shouldSend = false
        }
    }

    internal enum class LoadingStatus(val value: String) {
        ERROR("error"),
        SUCCESS("success"),
        CANCELLED("cancelled");
    }
}
