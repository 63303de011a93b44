/*
 * Converts nullable modal button data into ButtonAttrs and fills gaps with defaults. toButtonAttrs
 * reads the label, target and hierarchy, then passes the button's tracks to toTrackAttrs, which
 * builds TrackAttrs only when a track type is present.
 */
package com.quanerex.android.cash_rails.business_component.modal.presentation.mapper

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.business_component.modal.presentation.model.ButtonModalAttrs
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.commons.presentation.track.model.AnalyticsAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal object ButtonModalMapper {

    fun toButtonAttrs(buttonAttrs: ButtonModalAttrs?): ButtonAttrs {
        // A null argument or an empty hierarchy string gives LOUD. A null title or target becomes
        // an empty string.
        val hierarchy = buttonAttrs?.hierarchy?.takeIf { it.isNotEmpty() }
            ?.let { AndesButtonHierarchy.a(it) } ?: AndesButtonHierarchy.LOUD
        val title = buttonAttrs?.title.orEmpty()
        val url = buttonAttrs?.target.orEmpty()
        val trackAttrs = toTrackAttrs(buttonAttrs?.tracks)

        return ButtonAttrs(
            label = title,
            hierarchy = hierarchy,
            target = url,
            trackAttrs = trackAttrs
        )
    }

    /**
     * Returns null when the model or its type is null. Otherwise the type is uppercased for
     * TrackType.valueOf, so "abc" is looked up as "ABC", and a name with no matching constant
     * throws IllegalArgumentException.
     */
    fun toTrackAttrs(trackApiModel: TrackApiModel?): TrackAttrs? {
        var trackAttrs: TrackAttrs? = null
        trackApiModel?.apply {
            // Here the receiver is the type string, so uppercase() applies to it while melidata
            // still resolves on the track model.
            type?.apply {
                // Melidata attributes are always built, with an empty path when melidata is
                // absent.
                trackAttrs = TrackAttrs(
                    type = TrackType.valueOf(uppercase()),
                    melidataAttrs = MelidataAttrs(
                        path = melidata?.path.orEmpty(),
                        eventData = melidata?.eventData
                    ),
                    analyticsAttrs = if (trackApiModel.analytics != null) {
                        // Built only when analytics is present; any missing string becomes empty.
                        AnalyticsAttrs(
                            path = trackApiModel.analytics?.path.orEmpty(),
                            trackerKey = trackApiModel.analytics?.trackerKey.orEmpty(),
                            action = trackApiModel.analytics?.action.orEmpty(),
                            category = trackApiModel.analytics?.category.orEmpty(),
                            userId = trackApiModel.analytics?.userId.orEmpty(),
                            customDimensions
                                = trackApiModel.analytics?.customDimensions?.map {
                                // Keys are converted with toInt(). If two keys give the same Int,
                                // toMap keeps the later value.
                                it.key.toInt() to it.value
                            }?.toMap()
                        )
                    } else {
                        null
                    }
                )
            }
        }

        return trackAttrs
    }
}
