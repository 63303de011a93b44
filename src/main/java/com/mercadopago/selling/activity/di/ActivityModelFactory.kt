/*
 * Assembles an ActivityModel from six use cases, each resolved from ServiceLocator.instance when
 * invoke runs. The data, tracking and logging use cases it asks for are the types the neighbouring
 * factories build.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.model.ActivityModel
import com.mercadopago.selling.activity.domain.usecase.ActivityDataUseCase
import com.mercadopago.selling.activity.domain.usecase.ActivityFlowUseCase
import com.mercadopago.selling.activity.domain.usecase.ActivityLoggingUseCase
import com.mercadopago.selling.activity.domain.usecase.ActivityTrackingUseCase
import com.mercadopago.selling.andes.currency.domain.usecase.AndesCurrencyUseCase
import com.mercadopago.selling.core.domain.usecase.CoreUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal class ActivityModelFactory : () -> ActivityModel {
    override fun invoke(): ActivityModel {
        // Kotlin evaluates these arguments top to bottom, so the locator is queried for the data
        // use case first and the currency use case last. A new ActivityModel is built on every
        // call.
        return ActivityModel(
            dataUseCase = ServiceLocator.instance.get<ActivityDataUseCase>(),
            trackingUseCase = ServiceLocator.instance.get<ActivityTrackingUseCase>(),
            loggingUseCase = ServiceLocator.instance.get<ActivityLoggingUseCase>(),
            flowUseCase = ServiceLocator.instance.get<ActivityFlowUseCase>(),
            coreUseCase = ServiceLocator.instance.get<CoreUseCase>(),
            currencyUseCase = ServiceLocator.instance.get<AndesCurrencyUseCase>(),
        )
    }
}
