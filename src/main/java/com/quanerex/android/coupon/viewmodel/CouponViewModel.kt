/*
 * Loads coupon configuration through CouponRepository and publishes it as a view state on
 * LiveData. requestConfig runs in viewModelScope, so clearing the view model cancels a pending
 * request. The repository result becomes Success or Failed.
 */
package com.quanerex.android.coupon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.coupon.core.BaseViewModel
import com.quanerex.android.coupon.dtos.CouponInputResponse
import com.quanerex.android.coupon.repos.CouponRepository
import com.quanerex.android.coupon.utils.CouponResult
import kotlinx.coroutines.launch

class CouponViewModel(private val repository: CouponRepository) : BaseViewModel(){

    sealed class CouponViewState {
        data class Success(val response: CouponInputResponse) : CouponViewState()
        data class Failed(val exception: Exception) : CouponViewState()
    }

    /**
     * The value is assigned on viewModelScope's main dispatcher, and observers get only the latest
     * state.
     */
    private val _coupon = MutableLiveData<CouponViewState>()
    val coupon: LiveData<CouponViewState>
        get() = _coupon

    /**
     * Nulls are passed on unchanged, and the service omits null query and header values.
     */
    fun requestConfig(
        mCode: String?,
        mCampaignBrand: String?,
        mDeviceId: String?,
        mPlatform: String?,
        mAppVersion: String?
    ) = viewModelScope.launch {
        when (val result = repository.requestConfig(mCode, mCampaignBrand, mDeviceId, mPlatform, mAppVersion)) {
            is CouponResult.Success -> {
                // The cast expects a CouponInputResponse payload, and any other type throws inside
                // the coroutine.
                _coupon.value = CouponViewState.Success(result.data as CouponInputResponse)
            }
            is CouponResult.Error -> {
                _coupon.value = CouponViewState.Failed(result.exception)
            }
        }
    }
}
