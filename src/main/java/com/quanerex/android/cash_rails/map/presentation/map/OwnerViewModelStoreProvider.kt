/*
 * Reads the store from whatever ownerProducer returns; a result that is not a ViewModelStoreOwner
 * throws ClassCastException.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
