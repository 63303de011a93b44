/*
 * Exposes the activity's ViewModel store as a no-argument function, read on every call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreGetter(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
