/*
 * Supplies HubActivity's lazy view model. Each call asks a ViewModelProvider over
 * DamiViewModelStoreOwner for HubViewModel, so every call receives the same stored instance.
 */
package com.mercadopago.android.moneyin.v2.hub

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.moneyin.v2.hub.viewmodel.HubViewModel

internal class HubViewModelProvider : () -> HubViewModel {
    override fun invoke(): HubViewModel {
        val viewModelStoreOwner = DamiViewModelStoreOwner
        return ViewModelProvider(viewModelStoreOwner).get(HubViewModel::class.java)
    }
}
