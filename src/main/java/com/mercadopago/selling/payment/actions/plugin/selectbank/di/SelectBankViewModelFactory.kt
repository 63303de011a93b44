/*
 * Builds the select-bank SelectBankViewModel by fetching all six of its collaborators from
 * ServiceLocator: the SelectBankData bundle, the NavigationContract, the
 * WriteChipTransactionModel, the InstallmentRowSource, the Analytics2 tracker and an
 * ActionsMapper.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankData
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.SelectBankViewModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowSource
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.payment.actions.domain.mapper.ActionsMapper

internal object SelectBankViewModelFactory : () -> SelectBankViewModel {
    /**
     * Every lookup runs at invoke time, so SelectBankData, InstallmentRowSource and ActionsMapper,
     * whose builders appear in this package, must be obtainable from ServiceLocator before the
     * view model is requested.
     */
    override fun invoke(): SelectBankViewModel = SelectBankViewModel(
            selectBankDataModel = ServiceLocator.get(domainClazz = SelectBankData::class.java),
            navigationContract = ServiceLocator.get(domainClazz = NavigationContract::class.java),
            writeChipTransactionModel = ServiceLocator.get(domainClazz = WriteChipTransactionModel::class.java),
            installmentRowSource = ServiceLocator.get(domainClazz = InstallmentRowSource::class.java),
            analyticsTracker = ServiceLocator.get(domainClazz = Analytics2::class.java),
            actionsMapper = ServiceLocator.get(domainClazz = ActionsMapper::class.java),
    )
}
