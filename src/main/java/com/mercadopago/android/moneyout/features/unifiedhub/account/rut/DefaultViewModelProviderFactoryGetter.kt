/*
 * Exposes the activity's default ViewModel factory as a no-argument function, read fresh on each
 * call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryGetter(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
