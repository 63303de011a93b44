/*
 * Fills a track builder with the fixed path /mobile_actions/loading and two data fields, action
 * and client, taken from the constructor.
 */
package com.quanerex.android.mobile_actions.ui.tracker.melidata

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

internal class LoadingViewTrackCustomizer(
    private val action: String,
    private val client: String
) : MelidataBehaviour.OnCustomizeTrack {

    override fun customizeTrackBuilder(builder: TrackBuilder) {
        builder.setPath("/mobile_actions/loading")
            .withData("action", action)
            .withData("client", client)
    }

    companion object
}
