/*
 * Holds a DiScope, which may be null, so a SettingsRepository can be resolved later by invoking
 * this object; each invoke asks the DI container again with that scope.
 */
package com.mercadopago.payment.flow.fcu.helpers

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal class InstallmentsHelperSettingsProvider(private val params: DiScope?): () -> SettingsRepository {
    override fun invoke(): SettingsRepository = DiContainer.instance.getBean(SettingsRepository::class.java, params)
}
