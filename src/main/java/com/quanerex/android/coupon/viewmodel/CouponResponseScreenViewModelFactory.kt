/*
 * Always builds a CouponResponseScreenViewModel with a fresh CouponRepository, whatever class is
 * requested, so the cast holds only for that class.
 */
package com.quanerex.android.coupon.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.coupon.repos.CouponRepository

class CouponResponseScreenViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CouponResponseScreenViewModel(CouponRepository()) as T
    }
}
