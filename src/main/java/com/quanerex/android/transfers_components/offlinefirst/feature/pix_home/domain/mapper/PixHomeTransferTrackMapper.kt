/*
 * Converts a tracking DTO into its domain model by translating the type enum and copying the path
 * and the extra data.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper

import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto.PixHomeTransferTrackDto
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferTrackModel

class PixHomeTransferTrackMapper {

    /**
     * extraData is passed through unchanged as eventData. The when has no else branch, so adding a
     * TypeDto constant requires a matching branch here.
     */
    fun mapTrack(dto: PixHomeTransferTrackDto): PixHomeTransferTrackModel = PixHomeTransferTrackModel(
        type = when (dto.type) {
            PixHomeTransferTrackDto.TypeDto.VIEW -> PixHomeTransferTrackModel.Type.VIEW
            PixHomeTransferTrackDto.TypeDto.EVENT -> PixHomeTransferTrackModel.Type.EVENT
        },
        path = dto.path,
        eventData = dto.extraData
    )
}
