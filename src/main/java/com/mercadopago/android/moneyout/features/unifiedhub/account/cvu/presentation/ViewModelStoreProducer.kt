/*
 * Exposes the activity's ViewModelStore as a function, read from the activity each time it is
 * invoked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
