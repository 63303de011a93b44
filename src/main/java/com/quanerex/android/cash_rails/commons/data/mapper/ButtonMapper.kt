package com.quanerex.android.cash_rails.commons.data.mapper

import com.quanerex.android.cash_rails.commons.data.remote.model.ButtonApiModel
import com.quanerex.android.cash_rails.commons.domain.model.ButtonDomain2

/**
 * Button mapper class.
 *
 * @property trackMapper Track mapper
 */
internal class ButtonMapper(
    private val trackMapper: TrackMapper
) {

    /**
     * Map a ButtonApiModel instance into a ButtonDomain instance.
     *
     * @receiver The [ButtonApiModel] to map
     * @return A [ButtonDomain2] instance
     */
    fun ButtonApiModel.mapButton(): ButtonDomain2 {
        // Every string field becomes empty instead of null. tracks stays null when absent;
        // otherwise it is mapped through trackMapper.
        return ButtonDomain2(
            action = action.orEmpty(),
            target = target.orEmpty(),
            text = text.orEmpty(),
            accessibilityText = accessibilityText.orEmpty(),
            icon = icon.orEmpty(),
            hierarchy = hierarchy.orEmpty(),
            tracks = tracks?.let { with(trackMapper) { it.mapTrack() } },
        )
    }
}
