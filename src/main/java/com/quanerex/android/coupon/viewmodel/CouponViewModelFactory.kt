/*
 * Always returns a CouponViewModel with a new CouponRepository, whatever class is requested.
 */
package com.quanerex.android.coupon.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.coupon.repos.CouponRepository

class CouponViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CouponViewModel(CouponRepository()) as T
    }
}
