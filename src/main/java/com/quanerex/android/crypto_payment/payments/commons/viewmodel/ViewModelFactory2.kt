/*
 * Factory that ignores the requested class and returns whatever the creator lambda builds, cast
 * unchecked to T.
 */
package com.quanerex.android.crypto_payment.payments.commons.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory2(
    private val creator: () -> Any
) : ViewModelProvider.Factory
{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return creator() as T
    }
}
