/*
 * Submits a coupon code through CouponRepository and publishes the outcome as a screen state on
 * LiveData. verifyCode runs in viewModelScope, so clearing the view model cancels a pending
 * request. Each repository result maps one to one onto Success or Failed.
 */
package com.quanerex.android.coupon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.coupon.core.BaseViewModel
import com.quanerex.android.coupon.dtos.CouponBodyParams
import com.quanerex.android.coupon.dtos.CouponResponse
import com.quanerex.android.coupon.repos.CouponRepository
import com.quanerex.android.coupon.utils.CouponResult
import kotlinx.coroutines.launch

class CouponResponseScreenViewModel(private val repository: CouponRepository): BaseViewModel(){

    sealed class CouponScreenState {
        data class Success(val response: CouponResponse) : CouponScreenState()
        data class Failed(val exception: Exception) : CouponScreenState()
    }

    /**
     * Only this class writes the state. LiveData keeps the latest value and hands it again to any
     * observer that subscribes later.
     */
    private val _coupon = MutableLiveData<CouponScreenState>()
    val coupon: LiveData<CouponScreenState>
        get() = _coupon

    /**
     * Returns the launched Job, and every argument reaches the repository unchanged.
     */
    fun verifyCode(
        mCode: String?,
        mDeviceId: String?,
        mPlatform: String?,
        mAppVersion: String?,
        mCouponBodyParams: CouponBodyParams?
    ) = viewModelScope.launch {
        when (val result = repository.verifyCode(mCode, mDeviceId, mPlatform, mAppVersion, mCouponBodyParams)) {
            is CouponResult.Success -> {
                // The cast expects a CouponResponse payload, and any other type throws inside the
                // coroutine.
                _coupon.value = CouponScreenState.Success(result.data as CouponResponse)
            }
            is CouponResult.Error -> {
                _coupon.value = CouponScreenState.Failed(result.exception)
            }
        }
    }
}
