/*
 * Relays item clicks to any component holding this ViewModel: onItemClicked wraps the item's data
 * and track in OnItemClicked and publishes them on status as a ConsumableEvent.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetData
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.OnItemClicked
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

class BottomSheetSharedViewModel : ViewModel() {

    private val _status = MutableLiveData<ConsumableEvent<BottomSheetData>>()

    /**
     * Sets value directly, so callers must be on the main thread.
     */
    private fun setStatus(data: BottomSheetData) {
        _status.value = ConsumableEvent(data)
    }

    val status: LiveData<ConsumableEvent<BottomSheetData>>
        get() = _status

    fun onItemClicked(data: HashMap<String, String>?, track: Track?) {
        setStatus(OnItemClicked(data, track))
    }
}
