/*
 * Declares a ViewModel contract: subclasses expose a mutable status LiveData and a suspend setter.
 */
package com.quanerex.android.da_management.commons.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class DAViewModel<T> : ViewModel(){
    abstract var status: MutableLiveData<T>

    abstract suspend fun setStatus(status: T)
}
