/*
 * Converts a transfer track model into a TrackUi, keeping path and extraData and translating VIEW
 * or EVENT to TrackUi's matching type.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper

import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferTrackModel

internal class TrackMapper{
    fun toTrackUi(model: PixHomeTransferTrackModel) =
        when (model.type) {
            PixHomeTransferTrackModel.Type.VIEW ->
                TrackUi(
                    type = TrackUi.Type.VIEW,
                    path = model.path,
                    extraData = model.extraData
                )
            PixHomeTransferTrackModel.Type.EVENT ->
                TrackUi(
                    type = TrackUi.Type.EVENT,
                    path = model.path,
                    extraData = model.extraData
                )
        }
}
