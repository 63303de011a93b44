/*
 * Builds ContainerViewModel for ViewModelProvider from two mappers and three use cases supplied at
 * construction. Every view model it creates gets these same stored references, because create
 * passes the fields through as they are.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckInitTransactionPolling
import com.quanerex.android.cash_rails.cashin.cashback.domain.GetCashbackUseCase
import com.quanerex.android.cash_rails.cashin.cashback.presentation.cashback.ContainerViewModel
import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CashbackTrackMapper
import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CashbackTrackMapperAlt
import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase

@Suppress("UNCHECKED_CAST")
internal class ContainerViewModelFactory(
    private val containerMapper: CashbackTrackMapperAlt,
    private val checkInitTransactionAttrsMapper: CashbackTrackMapper,
    private val getCashbackUseCase: GetCashbackUseCase,
    private val checkInitTransactionPollingUseCase: CheckInitTransactionPolling,
    private val getNetworkStatusUseCase: GetNetworkStatusUseCase,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check uses class equality, so only ContainerViewModel itself passes. Subclasses and
        // any other class throw ClassNotFoundException instead of being built.
        if (modelClass != ContainerViewModel::class.java) {
            throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }

        // The cast to T cannot fail because the guard above pins T to ContainerViewModel, and the
        // class-level suppression silences the warning. The named arguments route
        // checkInitTransactionPollingUseCase into the view model's checkInitPollingUseCase
        // parameter.
        return ContainerViewModel(
            getCashbackUseCase = getCashbackUseCase,
            containerMapper = containerMapper,
            getNetworkStatusUseCase = getNetworkStatusUseCase,
            checkInitPollingUseCase = checkInitTransactionPollingUseCase,
            checkInitTransactionAttrsMapper = checkInitTransactionAttrsMapper,
        ) as T
    }
}
