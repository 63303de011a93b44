package com.mercadopago.android.moneyin.v2.commons.presentation.mappers

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * Maps API tracks for the mappers and view models that are handed one.
 */
class TrackMapper {

    /**
     * Null path, event and category become empty strings; extraData is passed through as is.
     */
    fun TrackApiModel.toTrack(): Track {
        return Track(
            trackPath = this.trackPath.orEmpty(),
            analyticEvent = this.analyticEvent.orEmpty(),
            analyticCategory = this.analyticCategory.orEmpty(),
            extraData = this.extraData
        )
    }
}

/**
 * The same mapping, for callers without a TrackMapper.
 */
fun TrackApiModel.toTrack(): Track = with(TrackMapper()) { this@toTrack.toTrack() }
