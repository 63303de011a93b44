/*
 * Builds a new ModifierDataMapper on each invoke around the padding mapper held in
 * CommonsDependencies.paddingDataMapper.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.ModifierDataMapper

internal object ModifierDataMapperProvider : () -> ModifierDataMapper {

    override fun invoke(): ModifierDataMapper {
        return ModifierDataMapper(
            CommonsDependencies.paddingDataMapper.value
        )
    }
}
