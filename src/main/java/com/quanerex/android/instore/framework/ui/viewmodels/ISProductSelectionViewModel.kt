/*
 * Holds the product selection screen state and sends its tracking events. loadScreenConfig moves
 * the state from Initial to ProductSelectionReady when a configuration is present. The track
 * methods each wrap one TrackSender call and swallow any Throwable, so analytics problems never
 * reach the UI.
 */
package com.quanerex.android.instore.framework.ui.viewmodels

import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.ProductListTrack
import com.quanerex.android.instore.framework.melidata.tracks.ProductSelectedTrack
import com.quanerex.android.instore.framework.melidata.tracks.ProductSelectionBackTrack
import com.quanerex.android.instore.framework.melidata.tracks.ProductSelectionContinueTrack
import com.quanerex.android.instore.framework.melidata.tracks.ProductSelectionTrack
import com.quanerex.android.instore.framework.ui.states.ProductSelectionState
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import com.quanerex.android.instore.models.productselection.ISProductSelection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ISProductSelectionViewModel(private val tracker: TrackSender) : ISBaseViewModel() {

    /**
     * Starts as Initial and changes only through loadScreenConfig.
     */
    private val _state: MutableStateFlow<ProductSelectionState> =
        MutableStateFlow(ProductSelectionState.Initial)
    val state: StateFlow<ProductSelectionState> = _state.asStateFlow()

    fun loadScreenConfig(
        screenConfig: ISProductSelection?
    ) {
        // A null config is ignored, so the state stays as it was: Initial, or the previous ready
        // state if one was loaded earlier. A non-null config always replaces the current state.
        screenConfig?.let {
            _state.value = ProductSelectionState.ProductSelectionReady(screenConfig)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackBack(trackingInfo: TrackingInfo?) {
        // Any Throwable from tracking is discarded, so the back action goes on even if tracking
        // fails.
        try {
            tracker.track( ProductSelectionBackTrack(trackingInfo))
        } catch (ex: Throwable) {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackContinue() {
        try {
            tracker.track( ProductSelectionContinueTrack())
        } catch (ex: Throwable) {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackProductList(products: List<Map<String, Any>>) {
        try {
            tracker.track( ProductListTrack(products))
        } catch (ex: Throwable) {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackSelected(id: String, name: String, price: String) {
        try {
            tracker.track( ProductSelectedTrack(id, name, price))
        } catch (ex: Throwable) {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackView(trackingInfo: TrackingInfo?) {
        try {
            tracker.track( ProductSelectionTrack(trackingInfo))
        } catch (ex: Throwable) {
        }
    }
}
