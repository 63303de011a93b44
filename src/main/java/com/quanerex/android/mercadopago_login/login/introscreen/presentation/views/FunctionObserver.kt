/*
 * Wraps a lambda as a LiveData Observer so each changed value is passed straight to it.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.views

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(arg: T) {
        function.invoke(arg)
    }
}
