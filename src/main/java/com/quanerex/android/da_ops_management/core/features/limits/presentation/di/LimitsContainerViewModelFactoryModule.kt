/*
 * Registers one provider for the limits container view model factory, which is built with no
 * constructor arguments.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.factory.LimitsContainerViewModelFactory

internal class LimitsContainerViewModelFactoryModule : DependencyModule() {

    val viewModelFactory = single { LimitsContainerViewModelFactory() }
}
