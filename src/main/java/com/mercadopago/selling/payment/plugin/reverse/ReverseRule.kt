/*
 * Decides whether the reverse plugin loads. It returns true only when the transaction result asks
 * for a reversal and the payment status is APPROVED.
 */
package com.mercadopago.selling.payment.plugin.reverse

import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.PaymentStatusType
import com.mercadopago.selling.data.plugin.reverse.ReversePluginRepository
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.utils.extensions.orFalse

class ReverseRule(private val reversePluginRepository: ReversePluginRepository) : PluginRepository {

   override suspend fun loadPlugin(): Boolean {
        val shouldReverse =
            reversePluginRepository.sellingDataSource.source?.paymentResponseModel?.transactionResult?.shouldReversal.orFalse()

        // If shouldReverse is false, the right side never runs. A missing source or status throws
        // inside runCatching and becomes null, which is never APPROVED, so loadPlugin returns
        // false instead of failing.
        return shouldReverse && runCatching {
            (reversePluginRepository.sellingDataSource.source
                ?: throw SellingDataException("ReversePlugin", "sellingData")).paymentResponseModel?.paymentStatusType
                ?: throw SellingDataException("ReversePlugin", "paymentStatusType")
        }.getOrNull() == PaymentStatusType.APPROVED
    }
}
