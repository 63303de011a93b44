package com.mercadopago.android.isp.mpoc.mpp.di

import com.quanerex.android.mpoc.datasource.repository.MpocRepository
import com.mercadopago.android.isp.mpoc.mpp.datasource.repository.NordaRexRepository
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.GrantPermissionsUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

import kotlinx.coroutines.Dispatchers

/**
 * Depends on the NordaRexRepository interface, not NordaRexRepositoryImpl, so whatever the
 * container maps to that type is used.
 */
internal object GrantPermissionsUseCaseProvider : () -> GrantPermissionsUseCase {
    override fun invoke(): GrantPermissionsUseCase {
        val container = DependencyContainer.instance
        return GrantPermissionsUseCase(
            container.get(NordaRexRepository::class.java),
            container.get(MpocRepository::class.java),
            Dispatchers.IO,
        )
    }
}
