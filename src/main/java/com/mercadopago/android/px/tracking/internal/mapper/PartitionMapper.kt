/*
 * Resolves the partition of a payer's payment method for tracking. map casts its input to Params,
 * and fetchPartition looks the method up in the given repository by key.
 */
package com.mercadopago.android.px.tracking.internal.mapper

import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodRepository

class PartitionMapper : Mapper() {

    data class Params(
        val payerPaymentMethodRepository: PayerPaymentMethodRepository,
        val payerPaymentMethodKey: PayerPaymentMethodKey
    )

    override fun map(inputData: Any?): String? {
        return fetchPartition(inputData as Params)
    }

    companion object {
        @JvmStatic
        fun fetchPartition(value: Params): String? {
            // Returns null both when no payment method matches the key and when its partition is
            // null.
            return value.payerPaymentMethodRepository.getPayerPaymentMethod(value.payerPaymentMethodKey)?.partition
        }
    }
}
