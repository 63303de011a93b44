/*
 * Edits every track that passes through it: sets the path to /about and adds a fixed page_id
 * entry.
 */
package com.mercadopago.wallet.about.mp3.tracking

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class AboutViewTrackCustomizer : MelidataBehaviour.OnCustomizeTrack {
    override fun customizeTrackBuilder(builder: TrackBuilder) {
        builder.setPath("/about")
            .withData("page_id", "about_mp3")
    }

    companion object
}
