/*
 * Groups the mappers the payment repository receives as one constructor argument;
 * UnifiedPaymentRepositoryImpl reads only cardMapper from it.
 */
package com.mercadopago.selling.unified.payment.data.mapper

internal class UnifiedMappers(
    val unifiedTransactionDataMapper: PaymentStatusMapper,
    val unifiedPoiMapper: PaymentMethodMapper,
    val cardMapper: HasChipMapperHolder
)
