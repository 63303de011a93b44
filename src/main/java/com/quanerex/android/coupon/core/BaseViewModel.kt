/*
 * Holds one screen-state stream for BaseMVVMActivity. Subclasses call the show methods to push
 * LayoutState, LoadingState, or an Error carrying 400, 500 or null. Only the read-only
 * stateLiveData is exposed.
 */
package com.quanerex.android.coupon.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    companion object {
        private const val DEFAULT_ERROR = 400
        private const val API_ERROR = 500
    }

    private val mutableStateLiveData = MutableLiveData<ViewState>()

    /**
     * These methods assign value directly, so they must run on the main thread.
     */
    fun showErrorView() {
        mutableStateLiveData.value = ViewState.Error(null)
    }
    fun showApiErrorView() {
        mutableStateLiveData.value = ViewState.Error(API_ERROR)
    }
    fun showDefaultErrorView() {
        mutableStateLiveData.value = ViewState.Error(DEFAULT_ERROR)
    }
    fun showLoadingView() {
        mutableStateLiveData.value = ViewState.LoadingState
    }
    fun showLayoutView() {
        mutableStateLiveData.value = ViewState.LayoutState
    }

    val stateLiveData: LiveData<ViewState>
        get() = mutableStateLiveData
}
