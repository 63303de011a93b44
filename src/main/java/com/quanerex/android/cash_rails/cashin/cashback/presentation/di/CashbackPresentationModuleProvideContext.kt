/*
 * Exposes ApplicationProvider.application as the Application that this provider returns.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import android.app.Application

internal object CashbackPresentationModuleProvideContext : Function0<Application> {
	override fun invoke(): Application  = ApplicationProvider.application
}
