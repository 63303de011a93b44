/*
 * Picks a MeliDataTracker builder that matches the track type. It then copies the track's
 * application context, path, data and experiments into that builder and sends it. All of this
 * happens within one send call.
 */
package com.mercadopago.android.px.business.addons.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.addons.tracking.Tracker
import com.mercadopago.android.px.addons.tracking.TrackerWrapper

internal class MelidataTracker2 : TrackerWrapper() {
    override val tracker = Tracker.MELIDATA

    @SuppressWarnings("LongMethod", "ComplexMethod")
    override fun send(track: Track) {
        // Each of the three types has its own factory, so every track produces a builder.
        val melidata: TrackBuilder = when (track.type) {
            Track.Type.VIEW -> MeliDataTracker.trackView(null)
            Track.Type.EVENT -> MeliDataTracker.trackEvent(null)
            Track.Type.APP -> MeliDataTracker.trackApp(null)
        }
        with(melidata) {
            withApplicationContext(track.applicationContext)
            setPath(track.path)
            withData(track.data)
            track.experiments
                .forEach { addExperiment(it.component2(), "${it.component3().id}") }
            // send runs last, so every setter above has already been applied to the builder.
            send()
        }
    }
}
