/*
 * Copies a PixLatam bottom sheet model's fields into a PixLatamTransferUI and converts its track
 * through the injected TrackMapper.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper

import com.quanerex.android.da_management.homediagonal.components.pixlatam.PixLatamTransferUI
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixLatamBottomSheetModel

internal class PixLatamTransferMapper(
    private val trackMapper: TrackMapper
) {
    fun toPixLatamTransferUi(model: PixLatamBottomSheetModel): PixLatamTransferUI =
        with(model) {
            PixLatamTransferUI(
                title = title,
                description = description,
                inputAccessibilityText = inputAccessibilityText,
                track = track?.let(trackMapper::toTrackUi),
                deeplink = deeplink
            )
        }
}
