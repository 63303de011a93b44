/*
 * Builds a LabelAttrsMapper on top of the link mapper, passed positionally as its only argument.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.mapper.LabelAttrsMapper

internal object ProvideLabelAttrsMapper : () -> LabelAttrsMapper {
    override fun invoke() = LabelAttrsMapper(MapMapperProvider.linkAttrsMapper.value)
}
