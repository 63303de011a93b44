/*
 * Internal input with an optional timeout in milliseconds and an optional operation mode.
 */
package com.mercadopago.selling.data.domain.model

import com.mercadopago.selling.data.domain.model.sellingconfiguration.OperationMode

internal data class UserInteractionInput(
    val timeoutInMillis: Long?,
    val operationMode: OperationMode?
)
