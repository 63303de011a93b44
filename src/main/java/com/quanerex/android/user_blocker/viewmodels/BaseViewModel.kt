/*
 * Gives subclasses one shared CompositeDisposable, which is disposed when the ViewModel is cleared
 * unless it is already disposed.
 */
package com.quanerex.android.user_blocker.viewmodels

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }
}
