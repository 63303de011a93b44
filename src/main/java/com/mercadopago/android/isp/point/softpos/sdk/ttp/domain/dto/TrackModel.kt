package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselEnums

/**
 * TrackModel has the data of any track.
 */
@Model
data class TrackModel(
    val melidata: MelidataTrack,
    val analytics: GATrack,
    val type: CarouselEnums.TrackType
)
