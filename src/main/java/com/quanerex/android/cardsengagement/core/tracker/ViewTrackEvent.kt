package com.quanerex.android.cardsengagement.core.tracker

import android.content.Context
import com.quanerex.android.melidata.MeliDataTracker

/**
 * Abstract class for handling the view track events.
 */
internal abstract class ViewTrackEvent(val view: String, val fragmentData: String? = null, val data: Map<String, Any>? = null) {
    /**
     * Sends the view track with the optional fragment data and data.
     */
    fun send(context: Context) {
        // Fragment data and data are each attached only when non-null, so either can be left out
        // on its own.
        MeliDataTracker.trackView(view).withApplicationContext("cards-engagement-android").apply {
            fragmentData?.let {
                withFragmentData(it)
            }
            data?.let {
                withData(it)
            }
        }.send()
    }
}
