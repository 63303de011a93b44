/*
 * Acts as a no-argument function that yields a new CongratsViewModelFactory, built without
 * dependencies, on each invocation.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.presentation.congrats.factory.CongratsViewModelFactory

/**
 * Object that handles the creation of CongratsViewModelFactory
 * */
internal object ReportPresentationModuleProviderCongratsViewModelFactory2 : () -> CongratsViewModelFactory {
    override fun invoke(): CongratsViewModelFactory = CongratsViewModelFactory()
}
