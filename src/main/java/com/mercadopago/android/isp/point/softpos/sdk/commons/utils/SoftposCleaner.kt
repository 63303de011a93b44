/*
 * Clears a stored flag marking the user as a legacy TTP user; clean only starts the work and
 * returns before the write finishes.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.utils

import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.UserStatusRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.UserStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

object SoftposCleaner {
    fun clean() {
        // Resets the legacy TTP user flag in the background
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // The scope is never kept, so the launched write cannot be cancelled or awaited. The
            // cast requires the use case's repository to be a UserStatusRepositoryImpl.
            val useCase: UserStatusUseCase = UseCaseModule.getUserStatusCleanUseCase().get()
            (useCase.repository as UserStatusRepositoryImpl).localDataSource.setBooleanData("is_user_legacy_ttp", false)
        }
    }
}
