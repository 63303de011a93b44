/*
 * Builds the scan-error view model: each create call returns a BaseViewModel built from the
 * injected timer, tracker and a fixed error id, whatever class is requested.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner

import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

/**
 * Factory that creates the [BaseViewModel] used for scan errors.
 */
internal class ScanErrorViewModelFactory(
    private val trackingContext: ElapsedTimer,
    private val errorTracker: Tracker,
) : ViewModelFactory2 {

    /**
     * Returns the ViewModelFactory2 interface class, not this concrete class.
     */
    override fun factoryClass(): Class<*> {
        return ViewModelFactory2::class.java
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked, so callers must request BaseViewModel or a supertype of it.
        return BaseViewModel(trackingContext, errorTracker, ERROR_ID) as T
    }

    companion object {
        private const val ERROR_ID = "scan_error"
    }
}
