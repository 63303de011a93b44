/*
 * Builds a PaymentsInformation by fetching the raw payment result from the repository's service
 * and converting it with the repository's mapper.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.service

import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentsInformation

class GetPaymentsInformationResult(private val repository: PaymentsRepositoryImpl) {

    suspend operator fun invoke(): PaymentsInformation =
        repository.paymentsMapper.toPaymentsInformation(
            (repository.paymentsService as PaymentsServiceImpl).getPaymentResult()
        )
}
