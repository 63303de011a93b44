package com.mercadopago.payment.flow.fcu.domain.usecases.payment

/**
 * The header settings of the payments API that SetApiHeaderParametersUseCase is built with.
 */
interface ApiHeaderConfig
