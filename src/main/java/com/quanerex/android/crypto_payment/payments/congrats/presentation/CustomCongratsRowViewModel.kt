/*
 * Exposes an optional list of custom congrats rows to observers and turns a pressed row action
 * into its target string on launchDeeplink.
 */
package com.quanerex.android.crypto_payment.payments.congrats.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.crypto_payment.payments.commons.model.Action
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.BaseViewModel
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.SingleLiveEvent
import com.quanerex.android.crypto_payment.payments.congrats.model.CustomCongratsRow

class CustomCongratsRowViewModel(congratsRows: List<CustomCongratsRow>?) : BaseViewModel() {

    private val _congratsRows = MutableLiveData<List<CustomCongratsRow>>()
    val congratsRows: LiveData<List<CustomCongratsRow>> = _congratsRows

    private val _launchDeeplink = SingleLiveEvent<String>()
    val launchDeeplink: LiveData<String> = _launchDeeplink

    init {
        // A null list leaves congratsRows unset, so observers get no emission rather than an empty
        // list; setting value here requires construction on the main thread.
        congratsRows?.let { _congratsRows.value = it }
    }

    fun onActionPressed(action: Action) {
        _launchDeeplink.value = action.target
    }
}
