/*
 * Describes a screen for analytics tracking by a fixed name and optional dimensions, and always
 * reports itself as enabled.
 */
package com.mercadopago.android.cardslist.commons.core.utils.tracking

import com.quanerex.android.analytics.TrackingScreen

/**
 * Custom configuration for the ScreenTracking tracks.
 */
class ScreenTrackingData(private val screenName: String, private val extraData: HashMap<Int, String>?) :
    TrackingScreen {

    override fun getScreenName(): String = screenName

    /**
     * Returns null when no extra data was given.
     */
    override fun getDimensions(): Map<*,*>? = extraData

    override fun isEnabled(): Boolean = true
}
