/*
 * Factory whose invoke builds a GetViewWhenWithoutLocationOrGpsUseCase from the map repository;
 * the return type is inferred from the expression body.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetViewWhenWithoutLocationOrGpsUseCase

internal object ProvideGetViewWhenWithoutLocationOrGpsUseCase :
    () -> GetViewWhenWithoutLocationOrGpsUseCase {

    override fun invoke() = GetViewWhenWithoutLocationOrGpsUseCase(
        mapRepository = RepositoryProvider.mapRepository()
    )
}
