/*
 * Creates a new PaddingDataMapper with no arguments on every invoke; nothing is cached.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.PaddingDataMapper

internal object PaddingDataMapperProvider : () -> PaddingDataMapper {

    override fun invoke(): PaddingDataMapper {
        return PaddingDataMapper()
    }
}
