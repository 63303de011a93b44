/*
 * Assembles SelectBankData, the bundle of use cases for the select-bank plugin, by looking up each
 * of its six dependencies in ServiceLocator and passing them to the constructor by name. All
 * lookups run again on every invoke, so each use case type must be obtainable from ServiceLocator
 * before the first call. The bundle mixes select-bank use cases with the select-installments
 * GetConfigurationUseCase and the core card transaction and session use cases.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.core.domain.usecase.CardTransactionUseCase
import com.mercadopago.selling.core.domain.usecase.CoreSessionUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankData
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.LoadBanksUseCase
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SaveBankUseCase
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankDefaultUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetConfigurationUseCase

internal object SelectBankDataFactory : () -> SelectBankData {
    /**
     * The order of the lookups differs from the constructor's parameter order; the named arguments
     * in the return bind each value by name, so the two orders need not match.
     */
    override fun invoke(): SelectBankData {

        val selectBankDefaultUseCase: SelectBankDefaultUseCase =
            ServiceLocator.get(
                domainClazz = SelectBankDefaultUseCase::class.java,
            )

        val loadBanksUseCase: LoadBanksUseCase =
            ServiceLocator.get(
                domainClazz = LoadBanksUseCase::class.java,
            )

        val saveBankUseCase: SaveBankUseCase =
            ServiceLocator.get(
                domainClazz = SaveBankUseCase::class.java,
            )

        val getConfigurationUseCase: GetConfigurationUseCase =
            ServiceLocator.get(
                domainClazz = GetConfigurationUseCase::class.java,
            )

        val cardTransactionUseCase: CardTransactionUseCase =
            ServiceLocator.get(
                domainClazz = CardTransactionUseCase::class.java,
            )

        val coreSessionUseCase: CoreSessionUseCase =
            ServiceLocator.get(domainClazz = CoreSessionUseCase::class.java)

        // Each parameter receives exactly the local value of its own type, so adding a dependency
        // means both a new lookup above and a new named argument here.
        return SelectBankData(
            selectBankDefaultUseCase = selectBankDefaultUseCase,
            loadBanksUseCase = loadBanksUseCase,
            saveBankUseCase = saveBankUseCase,
            cardTransactionUseCase = cardTransactionUseCase,
            coreSessionUseCase = coreSessionUseCase,
            getConfigurationUseCase = getConfigurationUseCase,
        )
    }
}
