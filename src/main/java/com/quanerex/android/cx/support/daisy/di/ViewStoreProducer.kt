/*
 * Adapts a producer of a ViewModelStoreOwner into a producer of that owner's ViewModelStore.
 */
package com.quanerex.android.cx.support.daisy.di

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewStoreProducer<T : ViewModelStoreOwner>(
    private val ownerProducer: () -> T
) : () -> ViewModelStore {

    /**
     * The owner producer is called again on every invocation, not cached.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore

}
