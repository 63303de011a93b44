/*
 * Holds the plugin extension that NavigateCongratsUseCase reads the payment source from.
 */
package com.mercadopago.selling.payment.presentation.domain.usecases

import com.mercadopago.selling.data.plugin.extensions.PluginExtension

class GetCongratsOutputStateUseCaseImpl(
    val getCongratsOutputDataSourceRepository: PluginExtension
) : PaymentStatusUseCase
