/*
 * Holds the congrats rows passed in at construction and turns taps into deep-link URLs. Both
 * handlers publish a URL on launchDeeplink for the fragment to launch.
 */
package com.quanerex.android.instore.congrats.customrow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.Link
import com.quanerex.android.instore.dtos.checkout.CustomCongratsRow

internal class CustomCongratsRowsViewModel(rows: List<CustomCongratsRow>) : BaseViewModel() {

    /**
     * The list is set once here, and nothing in this class changes it later.
     */
    private val _congratsRows = MutableLiveData<List<CustomCongratsRow>>().apply { value = rows }
    val congratsRows: LiveData<List<CustomCongratsRow>> = _congratsRows

    private val _launchDeeplink = TrackingLiveData<String>()
    val launchDeeplink: LiveData<String> = _launchDeeplink

    fun onActionPressed(action: Action) {
        // An action without a link emits nothing, so the tap has no effect.
        action.link?.let { _launchDeeplink.value = it }
    }

    fun onLinkClicked(link: Link) {
        link.target?.let { _launchDeeplink.value = it }
    }
}
