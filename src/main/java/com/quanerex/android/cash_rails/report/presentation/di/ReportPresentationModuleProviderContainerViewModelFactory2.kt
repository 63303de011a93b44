/*
 * Acts as a no-argument function that constructs a fresh ContainerViewModelFactory, needing no
 * dependencies, on each invocation, so callers never share one instance.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.presentation.container.factory.ContainerViewModelFactory

/**
 * Object that handles the creation of ContainerViewModelFactory
 * */
internal object ReportPresentationModuleProviderContainerViewModelFactory2 : () -> ContainerViewModelFactory {
    override fun invoke(): ContainerViewModelFactory = ContainerViewModelFactory()
}
