/*
 * Wraps an activity as a no-argument function returning its ViewModelStore, which is fetched from
 * the activity each time it is invoked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLambda(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override operator fun invoke() : ViewModelStore {
        return activity.viewModelStore
    }
}
