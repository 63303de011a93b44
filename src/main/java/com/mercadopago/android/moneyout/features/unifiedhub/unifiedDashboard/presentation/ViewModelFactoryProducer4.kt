/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so the lookup happens
 * when invoked, not at construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer4(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
