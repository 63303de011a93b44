/*
 * Runs a ViewModel's clear logic on demand: it registers this instance in a throwaway
 * ViewModelStore through a factory that returns the instance itself, then clears that store, which
 * calls onCleared.
 */
package com.mercadopago.selling.utils.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

fun ViewModel.callOnCleared() {
    val viewModelStore = ViewModelStore().also {
        ViewModelProvider(it, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return this@callOnCleared as T
            }
        }).get(this.javaClass)
    }

    viewModelStore.clear()
}
