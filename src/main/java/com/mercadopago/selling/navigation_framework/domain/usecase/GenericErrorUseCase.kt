package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class GenericErrorUseCase(
    val genericErrorDataSource: GenericErrorDataSource
)
