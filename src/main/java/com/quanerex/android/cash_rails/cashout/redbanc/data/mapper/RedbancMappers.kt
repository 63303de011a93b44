/*
 * Bundles the mappers used by the Redbanc cash-out code into one constructor argument, so callers
 * reach each mapper through a single object.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.mapper

import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.AmountFieldMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.HeaderMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.PresetMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

/**
 * All properties are public vals, fixed at construction.
 */
internal class RedbancMappers(
    val buttonMapper: RedbancTrackMapperHolder,
    val amountFieldMapper: AmountFieldMapper,
    val presetMapper: PresetMapper,
    val trackMapper: TrackMapper,
    val headerMapper: HeaderMapper
)
