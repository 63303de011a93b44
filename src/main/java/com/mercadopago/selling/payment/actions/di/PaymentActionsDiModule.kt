/*
 * Registers the payment-actions bindings with a DependencyContainer, and every binding hands
 * construction to a PaymentActionsDependenciesInit builder, so this module only decides which type
 * maps to which builder. Single types, such as the mappers, the date parser and the installment,
 * bank and currency rules, get one factory each, while five plugin builders all register under
 * PluginIdentity through multiFactory. The inject method itself calls none of the builders and
 * passes each one to the container as a lambda.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.actions.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.CheckCurrencyExchangeTimeoutBusinessRule
import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.domain.usecase.CurrencyExchangeTimeoutExpiryUseCase
import com.mercadopago.selling.payment.actions.plugin.selectbank.SelectBankBusinessRule
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.SelectCurrencyBusinessRule
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.InstallmentsCheckRule
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsBusinessRule
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsEligibility
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.SelectInstallmentsDiDependencies
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction.CloseTransactionHandler
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper
import com.mercadopago.selling.utils.formatters.DateParser

internal class PaymentActionsDiModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // CountryCodeMapper and DateParser are shared utility types; the timeout expiry use case
        // in this package takes a DateParser to read the stored timeout string.
        container.bindingFor(CountryCodeMapper::class.java).factory {

            PaymentActionsDependenciesInit.countryCodeMapper()
        }

        container.bindingFor(DateParser::class.java).factory {

            PaymentActionsDependenciesInit.dateParser()

        }

        // The installment bindings cover the dependency holder, the eligibility, the check rule
        // and the business rule, each under its own key so each can be requested separately.
        container.bindingFor(SelectInstallmentsDiDependencies::class.java).factory {
            PaymentActionsDependenciesInit.selectInstallmentsDiDependencies()
        }

        container.bindingFor(SelectInstallmentsEligibility::class.java).factory {
            PaymentActionsDependenciesInit.selectInstallmentsEligibility()
        }

        container.bindingFor(InstallmentsCheckRule::class.java).factory {
            PaymentActionsDependenciesInit.installmentsCheckRule()
        }

        container.bindingFor(SelectInstallmentsBusinessRule::class.java).factory {
            PaymentActionsDependenciesInit.selectInstallmentsBusinessRule()
        }

        container.bindingFor(SelectBankBusinessRule::class.java).factory {
            PaymentActionsDependenciesInit.selectBankBusinessRule()
        }

        container.bindingFor(SelectCurrencyBusinessRule::class.java).factory {
            PaymentActionsDependenciesInit.selectCurrencyBusinessRule()
        }

        // The timeout rule and its use case are bound apart from the plugin that pairs them, and
        // the rule's constructor also takes the SelectCurrencyBusinessRule bound just above.
        container.bindingFor(CheckCurrencyExchangeTimeoutBusinessRule::class.java).factory {
            PaymentActionsDependenciesInit.checkCurrencyExchangeTimeoutBusinessRule()
        }

        container.bindingFor(CurrencyExchangeTimeoutExpiryUseCase::class.java).factory {
            PaymentActionsDependenciesInit.currencyExchangeTimeoutExpiryUseCase()
        }

        // There is one multiFactory entry under the PluginIdentity key per plugin: select
        // installments, installments check, select bank, select currency and the currency exchange
        // timeout check.
        container.bindingFor(PluginIdentity::class.java).multiFactory {
            PaymentActionsDependenciesInit.selectInstallmentsPlugin()
        }

        container.bindingFor(PluginIdentity::class.java).multiFactory {
            PaymentActionsDependenciesInit.installmentsCheckPlugin()
        }

        container.bindingFor(PluginIdentity::class.java).multiFactory {

            PaymentActionsDependenciesInit.selectBankPlugin()
        }

        container.bindingFor(PluginIdentity::class.java).multiFactory {
            PaymentActionsDependenciesInit.selectCurrencyPlugin()
        }

        container.bindingFor(PluginIdentity::class.java).multiFactory {

            PaymentActionsDependenciesInit.checkCurrencyExchangeTimeoutPlugin()
        }

        container.bindingFor(CloseTransactionHandler::class.java).factory {
            PaymentActionsDependenciesInit.closeTransactionHandler()
        }

        // GenericErrorMapper is a Kotlin object with no state, so every caller gets the same
        // mapping.
        container.bindingFor(GenericErrorMapper::class.java).factory {
            PaymentActionsDependenciesInit.genericErrorMapper()
        }
    }
}
