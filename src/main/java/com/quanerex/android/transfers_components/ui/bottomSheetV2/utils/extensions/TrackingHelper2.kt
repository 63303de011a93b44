/*
 * Sends a Track through MeliDataTracker as a view, event or app track, chosen by its type. The
 * path is lowercased and the extra data is attached. A null track, or a type matching none of the
 * three, sends nothing.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.extensions

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import java.util.Locale

fun sendTrack(track: Track?) {
    if (track == null) return
    val type = track.type?.uppercase()
    // Both sides are uppercased, so the type matches regardless of case. A null type matches no
    // branch.
    when (type) {
        Track.Type.VIEW.type.uppercase(Locale.ROOT) -> MeliDataTracker.trackView(track.path?.lowercase(Locale.ROOT)).withData(track.extraData).send()

        Track.Type.EVENT.type.uppercase(Locale.ROOT) -> MeliDataTracker.trackEvent(track.path?.lowercase(Locale.ROOT)).withData(track.extraData).send()

        Track.Type.APP.type.uppercase(Locale.ROOT) -> MeliDataTracker.trackApp(track.path?.lowercase(Locale.ROOT)).withData(track.extraData).send()
    }
}
