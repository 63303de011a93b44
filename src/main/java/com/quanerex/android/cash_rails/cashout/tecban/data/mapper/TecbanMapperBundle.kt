package com.quanerex.android.cash_rails.cashout.tecban.data.mapper

import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.AmountFieldMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.HeaderMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.PresetMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

/**
 * This class encapsulates the mapper dependencies.
 *
 * @param buttonMapper Mapper for the button.
 * @param amountFieldMapper Mapper for the amount field.
 * @param presetMapper Mapper for the preset.
 * @param trackMapper Mapper for tracking events.
 * @param headerMapper Mapper for the header.
 */
class TecbanMapperBundle(
    val buttonMapper: TrackMapperWrapper,
    val amountFieldMapper: AmountFieldMapper,
    val presetMapper: PresetMapper,
    val trackMapper: TrackMapper,
    val headerMapper: HeaderMapper,
)
