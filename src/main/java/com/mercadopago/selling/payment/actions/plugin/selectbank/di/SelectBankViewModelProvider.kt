/*
 * Builds the SelectBankViewModel from six ServiceLocator lookups: the SelectBankModel, navigation
 * contract, chip transaction model, installment text info, analytics and payment actions mapper.
 * It comes last in the select-bank chain, since other providers in this package produce three of
 * these types.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.actions.domain.mapper.PaymentActionsMapper
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankModel
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.SelectBankViewModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentTypeInfo

internal object SelectBankViewModelProvider : () -> SelectBankViewModel {

    override fun invoke(): SelectBankViewModel {
        // Every dependency is looked up again on each invoke, so the view model receives whatever
        // instance the locator holds for each type at that moment.
        return SelectBankViewModel(
            ServiceLocator.get(SelectBankModel::class.java),
            ServiceLocator.get(NavigationContract::class.java),
            ServiceLocator.get(WriteChipTransactionModel::class.java),
            ServiceLocator.get(InstallmentTypeInfo::class.java),
            ServiceLocator.get(Analytics2::class.java),
            ServiceLocator.get(PaymentActionsMapper::class.java)
        )
    }
}
