package com.quanerex.android.wallet.home.api.tracking

/**
 * A section model that carries its tracking payload as properties: the event data, the Melidata
 * experiments and the tracks sent when the section is shown.
 */
interface TrackableModel {
    val data: Map<String, Any>?

    val experiments: Map<String, Any>?

    val tracks: List<TrackType2>?
}
