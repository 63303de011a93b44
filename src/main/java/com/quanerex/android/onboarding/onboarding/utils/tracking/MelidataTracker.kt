/*
 * Translates a MelidataTrack into a MeliDataTracker builder call and sends it. The track type
 * picks trackView, trackEvent or trackApp, and any other type falls through to trackApp. Every
 * track gets the wallet_onboarding application context, while stream, data and fragment data are
 * attached only when present.
 */
package com.quanerex.android.onboarding.onboarding.utils.tracking

import androidx.annotation.Keep
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

class MelidataTracker {
    @Keep
    companion object

    fun send(track: MelidataTrack) {
        val path = track.path
        // An empty path drops the track silently, before any builder is created.
        if (path.isEmpty()) return
        val meliDataBuilder: TrackBuilder = when (track.type) {
            MelidataTrack.MelidataTrackType.VIEW -> MeliDataTracker.trackView(path)
            MelidataTrack.MelidataTrackType.EVENT -> MeliDataTracker.trackEvent(path)
            else -> MeliDataTracker.trackApp(path)
        }

        meliDataBuilder.withApplicationContext("wallet_onboarding")
        // Only a stream other than "melidata" is set explicitly
        val stream = track.stream
        if (stream != null && stream != "melidata") {
            meliDataBuilder.forStream(stream)
        }
        track.data?.let {
            if (it.isNotEmpty()) meliDataBuilder.withData(it)
        }
        track.fragmentData?.let {
            meliDataBuilder.withFragmentData(it)
        }

        meliDataBuilder.send()
    }
}
