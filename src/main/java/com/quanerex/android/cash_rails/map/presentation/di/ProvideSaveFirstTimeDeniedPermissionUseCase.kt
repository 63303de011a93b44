/*
 * Constructs a SaveFirstTimeDeniedPermissionUseCase over RepositoryProvider's map repository on
 * every call, taking the same single dependency as ProvideGetFirstTimeDeniedPermissionUseCase.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.SaveFirstTimeDeniedPermissionUseCase

internal object ProvideSaveFirstTimeDeniedPermissionUseCase : () -> SaveFirstTimeDeniedPermissionUseCase {

    override fun invoke(): SaveFirstTimeDeniedPermissionUseCase = SaveFirstTimeDeniedPermissionUseCase(
        mapRepository = RepositoryProvider.mapRepository(),
    )
}
