/*
 * Supplies a ConfigUseCase on demand by asking the shared DependencyContainer for it each time the
 * function is invoked.
 */
package com.mercadopago.android.isp.point.readers.entrypoint

import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConfigUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object ReadersRouterManagerConfigUseCase : () -> ConfigUseCase {
    override fun invoke(): ConfigUseCase = DependencyContainer.instance.resolve(ConfigUseCase::class.java)
}
