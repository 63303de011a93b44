/*
 * Wraps a ComponentActivity as a no-argument function returning that activity's ViewModelStore,
 * read at each call rather than captured once.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store.
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
