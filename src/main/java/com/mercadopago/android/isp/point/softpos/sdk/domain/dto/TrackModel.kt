/*
 * Groups a MelidataTrack, a GATrack and a TrackType into one immutable tracking record.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselEnums.TrackType

@Model
internal data class TrackModel(
    val melidata: MelidataTrack,
    val analytics: GATrack,
    val type: TrackType
)
