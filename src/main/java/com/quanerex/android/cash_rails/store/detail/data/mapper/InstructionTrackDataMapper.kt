/*
 * Holds an InstructionMapper and a TrackMapper. TitleImageDataMapper receives this class alongside
 * both of those types directly.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.InstructionMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal class InstructionTrackDataMapper(
    private val instructionFactory: InstructionMapper,
    private val trackMapper: TrackMapper
)
