/*
 * Holds the rows it is built with and publishes them through congratsRows, which is set once in
 * init so any observer receives them when it subscribes. onActionPressed forwards an action's
 * target to launchDeeplink and does nothing for an action with no target.
 */
package com.quanerex.android.instore.congrats.customcheckout.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.instore.buyerqr.dtos.Action
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsBottomRowModel

class CustomCongratsBottomRowViewModel(rows: List<CongratsBottomRowModel>) : BaseViewModel() {

    private val _congratsRows = MutableLiveData<List<CongratsBottomRowModel>>()
    val congratsRows: LiveData<List<CongratsBottomRowModel>> = _congratsRows
    private val _launchDeeplink = TrackingLiveData<String>()
    val launchDeeplink: LiveData<String> = _launchDeeplink

    init {
        _congratsRows.value = rows
    }

    fun onActionPressed(action: Action) {
        action.target?.let { deepLink ->
            _launchDeeplink.value = deepLink
        }
    }
}
