/*
 * Zero-argument factory returning a new GetFirstTimeDeniedPermissionUseCase wired only to the map
 * repository from RepositoryProvider; it is given no dispatcher.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetFirstTimeDeniedPermissionUseCase

internal object ProvideGetFirstTimeDeniedPermissionUseCase : () -> GetFirstTimeDeniedPermissionUseCase {

    override fun invoke(): GetFirstTimeDeniedPermissionUseCase = GetFirstTimeDeniedPermissionUseCase(
        mapRepository = RepositoryProvider.mapRepository(),
    )
}
