/*
 * Turns the module's resources into an InstallmentStringProvider exposed only as
 * InstallmentTypeInfo, the type that several providers here fetch from ServiceLocator.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.InstallmentStringProvider

/**
 * It is a class rather than a singleton object like the other providers, because it needs a
 * SelectInstallmentsModule instance to reach resources.
 */
class InstallmentStringProviderFactory(private val module: SelectInstallmentsModule) :
    () -> InstallmentTypeInfo {
    /**
     * module.resources is read again on every call, not captured at construction.
     */
    override fun invoke(): InstallmentTypeInfo =
        InstallmentStringProvider(module.resources)
}
