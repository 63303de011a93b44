/*
 * Refreshes the cached version blacklist when needed. flowRepository serves as the cache and
 * versionBlacklistRepository as the source, and the fetch runs on the dispatcher the caller passes
 * in.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.android.isp.point.commons.domain.repository.ReceiptRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import kotlinx.coroutines.CoroutineDispatcher

class MaybeRequestNewVersionBlacklistUseCase(
    val flowRepository: UserRepo,
    val versionBlacklistRepository: ReceiptRepository
) {
    suspend fun invoke(dispatcher: CoroutineDispatcher) {

        // A valid cached list ends the call with no fetch and no writes.
        if (flowRepository.getVersionBlacklist().isValid()) {
            return
        }

        val result = versionBlacklistRepository.fetchVersionBlacklist(dispatcher)
        result.onSuccess { list ->
            flowRepository.saveVersionBlacklist(list)
        }
        // After a failed fetch the cached list is cleared rather than kept.
        result.onError {
            flowRepository.clearVersionBlacklist()
        }
    }
}
