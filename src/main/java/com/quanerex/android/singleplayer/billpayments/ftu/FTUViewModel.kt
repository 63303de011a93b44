/*
 * Holds the tracking ids for the first-time-use screen and records button clicks. The base class
 * receives a track path built from trackId and flow at construction, while init copies both into
 * fields that clickButton later uses to build each click label.
 */
package com.quanerex.android.singleplayer.billpayments.ftu

import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.ftu.dto.FTUInfo
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import java.util.Locale

class FTUViewModel(
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val screenParam: FTUInfo?
) : AbstractBarcodeViewModel(
    viewTimeMeasure,
    tracker,
    computeTrackId(screenParam)
) {

    /**
     * Both stay empty until init runs; flow is stored with a trailing slash.
     */
    private var trackId: String = ""
    private var flow: String = ""

    class FTUViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val screenParam: FTUInfo?
    ) : ViewModelFactory2 {
        override fun getViewModelClass() = FTUViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; this factory always builds an FTUViewModel.
            return FTUViewModel(tracker, viewTimeMeasure, screenParam) as T
        }
    }

    /**
     * The label is the lowercased flow prefix plus the id: flow "Gas" and id "next" give
     * "gas/next", and with no flow just "next".
     */
    fun clickButton(id: String) {
        tracker.track(EventFactory.ftuButtonClick(trackId, "${flow.lowercase(Locale.getDefault())}$id"))
    }

    fun init() {
        // A null screenParam or a null field leaves the matching value empty.
        screenParam?.flow?.let { flow = "$it/" }
        screenParam?.trackId?.let { trackId = it }
    }

    companion object {
        // Track path is "<trackId>/<flow in lowercase>", or just the track id when no flow is given.
        private fun computeTrackId(screenParam: FTUInfo?): String {
            // A null trackId yields "" even when a flow is given; trackId "ftu" with flow "Gas"
            // yields "ftu/gas".
            return screenParam?.trackId?.let {
                it + (screenParam.flow?.let { flow ->
                    "/${flow.lowercase(Locale.getDefault())}"
                } ?: "")
            } ?: ""
        }
    }
}
