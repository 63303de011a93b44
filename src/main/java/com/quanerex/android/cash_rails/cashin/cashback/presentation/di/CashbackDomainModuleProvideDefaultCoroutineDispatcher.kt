package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import com.quanerex.android.cash_rails.core.execution.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Supplies Dispatchers.Default, whose thread pool is sized to the CPU core count.
 */
internal object CashbackDomainModuleProvideDefaultCoroutineDispatcher : Function0<CoroutineDispatcher> {
	override fun invoke(): CoroutineDispatcher {
		// The executor is created, but the default dispatcher is what gets returned.
		CoroutineExecutor()
		return Dispatchers.Default
	}
}
