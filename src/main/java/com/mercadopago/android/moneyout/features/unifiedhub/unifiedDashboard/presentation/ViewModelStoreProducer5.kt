/*
 * Supplies the activity's ViewModelStore lazily, looking it up on every invocation instead of
 * capturing it up front.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
