/*
 * Sends a heartbeat for a CPF with a timeout through the cashin repository, then repackages the
 * returned status and retry time as presentation attributes.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase

import com.quanerex.android.cash_rails.express_seller.cashin.domain.repository.CashinRepository
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat.mapper.HeartbeatMapper
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat.model.HeartBeatAttrs

internal class SendHeartBeatUseCase(
    private val expressSellerRepository: CashinRepository,
    private val heartBeatMapper: HeartbeatMapper
) {
    /**
     * Suspends until the repository answers, and any failure from sendHeartBeat reaches the caller
     * unchanged.
     */
    suspend operator fun invoke(cpf: String, timeout: Int): HeartBeatAttrs {
        val heartbeat = expressSellerRepository.sendHeartBeat(cpf, timeout)
        return HeartBeatAttrs(heartbeat.status, heartbeat.retryTime)
    }
}
