/*
 * Supplies a ModelDataMapper needing no dependencies, constructing a fresh one per call.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.store.detail.data.mapper.ModelDataMapper

internal object ProviderModelDataMapper : () -> ModelDataMapper {
    override fun invoke(): ModelDataMapper {
        return ModelDataMapper()
    }
}
