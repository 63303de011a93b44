/*
 * Resolves a ViewModelStore by calling the owner producer on every invocation, so the owner is
 * picked at call time.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return owner.viewModelStore
    }
}
