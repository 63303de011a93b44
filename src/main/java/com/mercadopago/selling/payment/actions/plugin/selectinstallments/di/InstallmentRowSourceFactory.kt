/*
 * Produces an InstallmentRowSource by wrapping the module's rowSource in an
 * InstallmentRowProvider. Unlike the object factories here, it is a class holding a
 * SelectInstallmentsModule.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.InstallmentRowProvider

internal class InstallmentRowSourceFactory(
    private val installmentsModule: SelectInstallmentsModule,
) : () -> InstallmentRowSource {
    /**
     * installmentsModule.rowSource is read at call time, not at construction, so each provider
     * reflects the module's current value.
     */
    override operator fun invoke(): InstallmentRowSource {
        return InstallmentRowProvider(
            rowSource = installmentsModule.rowSource,
        )
    }
}
