/*
 * Module-internal pair bundling TransactionFlags with a TimeoutMapper exposed as
 * transactionFlagDataToPositionMapper.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

import com.mercadopago.selling.unifiedpaymentv2.domain.model.TransactionFlags

internal class TransactionFlagsHolder(
    val transactionFlags: TransactionFlags,
    val transactionFlagDataToPositionMapper: TimeoutMapper
)
