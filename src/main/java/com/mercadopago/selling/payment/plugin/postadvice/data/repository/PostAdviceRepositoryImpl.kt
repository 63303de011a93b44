/*
 * Implements the domain PostAdviceRepository by copying a PostAdviceInput into an AdviceDto and
 * handing it to RemotePostAdviceDataSource, then returning whatever that source returns.
 */
package com.mercadopago.selling.payment.plugin.postadvice.data.repository

import com.mercadopago.selling.data.domain.model.postadvice.PostAdviceInput
import com.mercadopago.selling.payment.plugin.postadvice.data.mapper.PostAdviceMapper
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.datasource.RemotePostAdviceDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.dto.AdviceDto
import com.mercadopago.selling.payment.plugin.postadvice.domain.repository.PostAdviceRepository

class PostAdviceRepositoryImpl(
    private val postAdviceDataSource: RemotePostAdviceDataSource,
    private val adviceInputMapper: PostAdviceMapper,
) : PostAdviceRepository {
    /**
     * Each DTO field takes the input field of the same name unchanged, so a null transactionId,
     * isr, icc or paymentIntentId stays null in the DTO, and paymentId and integratorMode are
     * copied as they are.
     */
    override suspend fun postAdvice(adviceInput: PostAdviceInput) =
        postAdviceDataSource.postAdvice(
            AdviceDto(
                paymentId = adviceInput.paymentId,
                transactionId = adviceInput.transactionId,
                isr = adviceInput.isr,
                icc = adviceInput.icc,
                integratorMode = adviceInput.integratorMode,
                paymentIntentId = adviceInput.paymentIntentId,
            ),
        )
}
