/*
 * Adapts a lambda into a ViewModelProvider factory; create ignores the requested class and casts
 * whatever creator returns.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomViewModelFactory(
    private val creator: () -> Any?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return creator() as T
    }
}
