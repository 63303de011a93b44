/*
 * Adapts a Kotlin function to a LiveData Observer by calling it with each emitted value.
 */
package com.quanerex.android.smarttokenization.presentation.ui

import androidx.lifecycle.Observer

class LiveDataDelegateObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
