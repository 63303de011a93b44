package com.mercadopago.selling.activity.domain.model

import com.mercadopago.selling.activity.domain.usecase.ActivityDataUseCase
import com.mercadopago.selling.activity.domain.usecase.ActivityFlowUseCase
import com.mercadopago.selling.activity.domain.usecase.ActivityLoggingUseCase
import com.mercadopago.selling.activity.domain.usecase.ActivityTrackingUseCase
import com.mercadopago.selling.andes.currency.domain.usecase.AndesCurrencyUseCase
import com.mercadopago.selling.core.domain.usecase.CoreUseCase

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ActivityModel(
    val dataUseCase: ActivityDataUseCase,
    val trackingUseCase: ActivityTrackingUseCase,
    val loggingUseCase: ActivityLoggingUseCase,
    val flowUseCase: ActivityFlowUseCase,
    val coreUseCase: CoreUseCase,
    val currencyUseCase: AndesCurrencyUseCase
)
