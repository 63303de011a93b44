/*
 * Stores five mapper references so ticket code can receive them as one object; no mapping happens
 * here.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper

import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.AmountFieldMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.HeaderMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.PresetMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

/**
 * A TrackMapper is reachable both through trackMapper and through buttonMapper.trackMapper.
 */
internal class TicketMapperBundle(
    val buttonMapper: TicketTrackMapperHolder,
    val amountFieldMapper: AmountFieldMapper,
    val presetMapper: PresetMapper,
    val trackMapper: TrackMapper,
    val headerMapper: HeaderMapper
)
