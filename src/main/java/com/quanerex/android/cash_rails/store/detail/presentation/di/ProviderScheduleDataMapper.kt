/*
 * Builds a ScheduleDataMapper whose only dependency is the label-child mapper, creating it anew on
 * each call.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ScheduleDataMapper

internal object ProviderScheduleDataMapper : () -> ScheduleDataMapper {
    override fun invoke(): ScheduleDataMapper {
        return ScheduleDataMapper(StoreDetailDataModule.providerLabelChildDataMapper)
    }
}
