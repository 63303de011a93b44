/*
 * Base ViewModel that collects Rx subscriptions through addDisposable and disposes them together
 * in onCleared, once the ViewModel is being discarded.
 */
package com.quanerex.android.melicards.prepaid.core

import android.arch.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class MVVMAbstractViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
