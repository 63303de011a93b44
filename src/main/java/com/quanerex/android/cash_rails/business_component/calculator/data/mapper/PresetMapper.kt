package com.quanerex.android.cash_rails.business_component.calculator.data.mapper

import com.quanerex.android.cash_rails.business_component.calculator.data.model.PresetApiModel
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.PresetDomain
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

/**
 * Mapper responsible for converting the API [PresetApiModel]
 * into the domain model, handling optional fields, default values,
 * and nested mappers.
 */
class PresetMapper(
    private val trackMapper: TrackMapper
) {

    /**
     * A null model gives null; a missing value becomes 0, the same as an explicit 0.
     */
    fun mapPreset(model: PresetApiModel?): PresetDomain? = model?.let {
        PresetDomain(
            title = it.title.orEmpty(),
            value = it.value ?: 0,
            track = trackMapper.mapTrack(it.track)
        )
    }
}
