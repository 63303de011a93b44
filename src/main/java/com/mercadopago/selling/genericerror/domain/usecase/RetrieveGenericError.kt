/*
 * Use case whose only member is a generic error data source.
 */
package com.mercadopago.selling.genericerror.domain.usecase

import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource

class RetrieveGenericError(
    private val genericErrorRepository: GenericErrorDataSource
)
