/*
 * Exposes the activity's ViewModelStore as a function, so ViewModels obtained through it share
 * that activity's store.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
