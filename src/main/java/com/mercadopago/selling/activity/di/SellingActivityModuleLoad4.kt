/*
 * Assembles an ActivityModel from six use cases resolved from the ServiceLocator: load, tracking,
 * state and navigation, plus core settings and currency.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.model.ActivityModel
import com.mercadopago.selling.activity.domain.usecase.ActivityLoadUseCase
import com.mercadopago.selling.activity.domain.usecase.ActivityNavigationUseCase
import com.mercadopago.selling.activity.domain.usecase.ActivityStateUseCase
import com.mercadopago.selling.activity.domain.usecase.ActivityTrackingUseCase
import com.mercadopago.selling.andes.currency.domain.usecase.CurrencyUseCase
import com.mercadopago.selling.core.domain.usecase.CoreSettingsUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal class SellingActivityModuleLoad4 : () -> ActivityModel {
    override fun invoke(): ActivityModel {
        // All six lookups run eagerly on each invoke, before the model is constructed, and none is
        // deferred with lazy.
        val loadUseCase = ServiceLocator.instance.resolve(ActivityLoadUseCase::class.java)
        val trackingUseCase = ServiceLocator.instance.resolve(ActivityTrackingUseCase::class.java)
        val stateUseCase = ServiceLocator.instance.resolve(ActivityStateUseCase::class.java)
        val navigationUseCase = ServiceLocator.instance.resolve(ActivityNavigationUseCase::class.java)
        val coreSettingsUseCase = ServiceLocator.instance.resolve(CoreSettingsUseCase::class.java)
        val currencyUseCase = ServiceLocator.instance.resolve(CurrencyUseCase::class.java)
        // The constructor takes tracking, state and load in that order, not the order resolved
        // above, followed by navigation, core settings and currency.
        return ActivityModel(
            trackingUseCase,
            stateUseCase,
            loadUseCase,
            navigationUseCase,
            coreSettingsUseCase,
            currencyUseCase
        )
    }
}
