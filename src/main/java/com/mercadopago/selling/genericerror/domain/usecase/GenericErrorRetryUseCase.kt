package com.mercadopago.selling.genericerror.domain.usecase

import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class GenericErrorRetryUseCase(
    val genericErrorDataSource: GenericErrorDataSource
)
