/*
 * Holds a LabelMapper, an InstructionTrackDataMapper, and a separate InstructionMapper and
 * TrackMapper as private dependencies.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.InstructionMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelMapper

/**
 * ChildDataMapper receives an instance of this class as its actionImageDataMapper field.
 */
internal class TitleImageDataMapper(
    private val titleChildDataMapper: LabelMapper,
    private val imageDataMapper: InstructionTrackDataMapper,
    private val instructionFactory: InstructionMapper,
    private val trackMapper: TrackMapper
)
