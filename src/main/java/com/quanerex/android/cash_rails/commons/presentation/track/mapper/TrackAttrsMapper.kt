/*
 * Turns a domain track into the parcelable attrs the presentation layer sends, copying the
 * melidata and analytics parts only when present. The mapper class only delegates to the extension
 * function.
 */
package com.quanerex.android.cash_rails.commons.presentation.track.mapper

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.commons.presentation.track.model.AnalyticsAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType

/**
 * The type is upper-cased before TrackType.valueOf, so "view" and "VIEW" give the same constant; a
 * name with no matching constant throws IllegalArgumentException.
 */
internal fun TrackDomain.toTrackAttrs(): TrackAttrs = TrackAttrs(
    type = TrackType.valueOf(type.uppercase()),
    melidata = melidata?.let { MelidataAttrs(it.path, it.eventData) },
    analytics = analytics?.run {
        // Fields are passed by position in constructor order, so reordering either side would swap
        // same-typed strings without a compile error.
        AnalyticsAttrs(
            path,
            trackerKey,
            action,
            category,
            userId,
            customDimensions
        )
    }
)

/**
 * Maps the domain track of a response to the attrs that the presentation layer sends.
 */
class TrackAttrsMapper {

    internal fun toTrackAttrs(track: TrackDomain): TrackAttrs = track.toTrackAttrs()
}
