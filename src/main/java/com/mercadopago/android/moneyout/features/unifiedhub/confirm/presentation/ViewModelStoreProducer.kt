/*
 * Returns the activity's ViewModelStore only when invoked, so the store is looked up at the moment
 * a ViewModel is requested.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
