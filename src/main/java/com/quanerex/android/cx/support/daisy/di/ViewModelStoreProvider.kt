/*
 * Yields the ViewModelStore of the owner the producer returns at each invoke, not at construction.
 */
package com.quanerex.android.cx.support.daisy.di

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
