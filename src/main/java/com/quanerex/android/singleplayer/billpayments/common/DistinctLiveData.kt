/*
 * LiveData that passes a value on only when it differs, by equals, from the last value passed on.
 */
package com.quanerex.android.singleplayer.billpayments.common

import androidx.lifecycle.MutableLiveData

class DistinctLiveData : MutableLiveData<Any>() {

    /**
     * Starts as null, so a first setValue(null) is dropped.
     */
    private var currentValue: Any? = null

    override fun setValue(value: Any?) {
        if (value != currentValue) {
            currentValue = value
            super.setValue(value)
        }
    }
}
