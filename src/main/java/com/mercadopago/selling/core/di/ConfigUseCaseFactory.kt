/*
 * Builds a new ConfigUseCase on each call, passing the VoucherPaymentPlugin looked up through
 * ServiceLocator as its repository argument.
 */
package com.mercadopago.selling.core.di

import com.mercadopago.selling.core.domain.usecase.ConfigUseCase
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigUseCaseFactory : () -> ConfigUseCase {

    override fun invoke(): ConfigUseCase = ConfigUseCase(
        repository = ServiceLocator.resolve(VoucherPaymentPlugin::class.java)
    )

}
