/*
 * Backs the success screen shown after invoices are deleted. init posts the ScreenCongrats payload
 * to initialState for the view to observe. congratClose tracks the pressed button's id under the
 * screen's tracking name, then publishes its deep link on launcherDeepLink. The same tracker and
 * name also go to AbstractBarcodeViewModel.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.ScreenCongrats
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class InvoiceCongratsViewModel(
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {
    private val mutableInitialState: MutableLiveData<ScreenCongrats?> = MutableLiveData()

    val initialState: LiveData<ScreenCongrats?>
        get() = mutableInitialState
    val launcherDeepLink = MutableLiveData<String>()

    private var command: Function0<Any>? = null

    fun init(data: ScreenCongrats?) {
        // postValue may be called from any thread and reaches observers later, on the main thread.
        mutableInitialState.postValue(data)
    }

    fun congratClose(buttonPrimary: Button) {
        val idButton: String = buttonPrimary.id
        clickButton(idButton)
        // Assigned with value, so this must run on the main thread. Tracking comes first, so the
        // click is recorded before observers react to the deep link.
        launcherDeepLink.value = buttonPrimary.deepLink
    }

    fun clickButton(id: String) {
        tracker.track(EventFactory.screenEvent(SCREEN_TRACKING_NAME, id))
    }

    fun retry() {
        command?.invoke()
    }

    companion object {
        private const val SCREEN_TRACKING_NAME = "invoices/delete/success"

        private val TAG: String = "InvoiceCongratsViewModel"
    }
}
