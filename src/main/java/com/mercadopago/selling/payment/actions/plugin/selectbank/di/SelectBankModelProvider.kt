/*
 * Assembles a SelectBankModel from six use cases, each taken from the ServiceLocator. Four are
 * select-bank types that providers in this package can build: state, banks, data and installments
 * config. The other two, fetch and select, come from the shared core package. Each lookup runs at
 * invoke time, so these registrations must be in place before the model is requested.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.core.domain.usecase.CoreSelectUseCase
import com.mercadopago.selling.core.domain.usecase.CoreFetchUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankModel
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankBanksUseCase
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankDataUseCase
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankStateUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsConfigUseCase

internal object SelectBankModelProvider : () -> SelectBankModel {

    override fun invoke(): SelectBankModel {
        val stateUseCase = ServiceLocator.get(SelectBankStateUseCase::class.java)
        val banksUseCase = ServiceLocator.get(SelectBankBanksUseCase::class.java)
        val dataUseCase = ServiceLocator.get(SelectBankDataUseCase::class.java)
        val installmentsConfigUseCase = ServiceLocator.get(GetInstallmentsConfigUseCase::class.java)
        // The fetch and select use cases come from the core package, not from this plugin.
        val fetchUseCase = ServiceLocator.get(CoreFetchUseCase::class.java)
        val selectUseCase = ServiceLocator.get(CoreSelectUseCase::class.java)
        // The arguments are positional, so their order here decides which parameter gets each use
        // case, not the lookup order above; fetch and select come before the installments config
        // use case.
        return SelectBankModel(
            stateUseCase,
            banksUseCase,
            dataUseCase,
            fetchUseCase,
            selectUseCase,
            installmentsConfigUseCase
        )
    }
}
