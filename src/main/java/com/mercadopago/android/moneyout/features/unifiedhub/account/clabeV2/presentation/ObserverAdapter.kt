/*
 * Wraps a lambda as a LiveData Observer, passing each changed value to it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import androidx.lifecycle.Observer

class ObserverAdapter<T>(
    private val function: (t: T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
