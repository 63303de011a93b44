/*
 * Sends MeliData app, event and view hits. Callers set path and, optionally, eventData first. One
 * track call then sends the uppercased full path with the data map and clears both fields, so each
 * hit needs them set again.
 */
package com.mercadopago.android.isp.point.mpoc.commons.model.analytics

import com.quanerex.android.melidata.MeliDataTracker
import java.util.Locale

open class AnalyticsTracker {

    private var basePath = "instore_softpos"
    var path: String = ""
    var eventData: EventData? = null
    private var fullPath: String = ""
    private var fullPathUppercase: String = ""

    /**
     * Example: path "home" yields "/INSTORE_SOFTPOS/HOME", and an empty path yields
     * "/INSTORE_SOFTPOS/". Locale.ROOT keeps the uppercasing independent of the device locale.
     */
    fun buildUpperPath(): String {
        return "/$basePath/$path".uppercase(Locale.ROOT)
    }

    fun trackApp() {
        val fullPathApp = buildUpperPath()

        MeliDataTracker.trackApp(null)
            .setPath(fullPathApp)
            .withData(eventData?.data)
            .send()

        // Reset things
        this.path = ""
        this.eventData = null
    }

    fun trackEvent() {
        val fullPathEvent = buildUpperPath()

        MeliDataTracker.trackEvent(null)
            .setPath(fullPathEvent)
            .withData(eventData?.data)
            .send()

        // Reset things
        this.path = ""
        this.eventData = null
    }

    fun trackView() {
        val fullPathView = buildUpperPath()

        MeliDataTracker.trackView(null)
            .setPath(fullPathView)
            .withData(eventData?.data)
            .send()

        // Reset things
        this.path = ""
        this.eventData = null
    }
}
