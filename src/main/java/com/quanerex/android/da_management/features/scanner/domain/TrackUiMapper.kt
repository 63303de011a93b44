/*
 * Maps a transfer tracking model onto TrackUi, carrying path and extra data through unchanged.
 */
package com.quanerex.android.da_management.features.scanner.domain

import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferTrackModel

/**
 * Used as an expression with no else branch, so every source Type must be matched here.
 */
fun PixHomeTransferTrackModel.toTrackUi(): TrackUi = when (type) {
    PixHomeTransferTrackModel.Type.VIEW -> TrackUi(
        TrackUi.Type.VIEW, path, extraData
    )
    PixHomeTransferTrackModel.Type.EVENT -> TrackUi(
        TrackUi.Type.EVENT, path, extraData
    )
}
