/*
 * Shares bottom-sheet state between an activity and its sheet fragments. Listeners, header,
 * content margin and the fit-content flag are held as LiveData. Expand, half-expand, collapse and
 * finish are sent as signals on SingleEventLiveData handlers. Callers use the setters and command
 * methods, and the public LiveData fields are what gets observed.
 */
package com.quanerex.android.wallet.home.api.sheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetDismissCheck
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetSlideListener
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.wallet.home.api.sheet.model.SheetHeader
import com.quanerex.android.wallet.home.api.utils.livedata.SingleEventLiveData

internal class SheetViewModel : ViewModel() {

    /**
     * Only the latest value is kept, so each setter replaces the previous listener or setting, and
     * an observer attached later still receives it.
     */
    private val _sheetListener = MutableLiveData<AndesBottomSheetCallback>()
    val sheetListener: LiveData<AndesBottomSheetCallback> = _sheetListener

    private val _onTouchOutsideListener = MutableLiveData<AndesBottomSheetDismissCheck>()
    val onTouchOutsideListener: LiveData<AndesBottomSheetDismissCheck> = _onTouchOutsideListener

    private val _onSlideListener = MutableLiveData<AndesBottomSheetSlideListener>()
    val onSlideListener: LiveData<AndesBottomSheetSlideListener> = _onSlideListener

    private val _sheetHeader = MutableLiveData<SheetHeader>()
    val sheetHeader: LiveData<SheetHeader> = _sheetHeader

    private val _contentMargin = MutableLiveData<AndesBottomSheetContentMargin>()
    val contentMargin: LiveData<AndesBottomSheetContentMargin> = _contentMargin

    private val _fitContent = MutableLiveData<Boolean>()
    val fitContent: LiveData<Boolean> = _fitContent

    /**
     * Command handlers carry no payload; each command method below just calls signal() on its
     * matching handler.
     */
    val setExpandedHandler = SingleEventLiveData()

    val setHalfExpandedHandler = SingleEventLiveData()

    val setCollapsedHandler = SingleEventLiveData()

    val setFinishHandler = SingleEventLiveData()

    fun expand() {
        setExpandedHandler.signal()
    }

    fun halfExpand() {
        setHalfExpandedHandler.signal()
    }

    fun collapse() {
        setCollapsedHandler.signal()
    }

    fun finish() {
        setFinishHandler.signal()
    }

    /**
     * Setters assign value directly, so they must run on the main thread.
     */
    fun setSheetListener(listener: AndesBottomSheetCallback) {
        _sheetListener.value = listener
    }

    fun setOnTouchOutsideListener(listener: AndesBottomSheetDismissCheck) {
        _onTouchOutsideListener.value = listener
    }

    fun setOnSlideListener(listener: AndesBottomSheetSlideListener) {
        _onSlideListener.value = listener
    }

    fun setSheetHeader(header: SheetHeader) {
        _sheetHeader.value = header
    }

    fun setContentMargin(state: AndesBottomSheetContentMargin) {
        _contentMargin.value = state
    }

    /**
     * A new value is stored and dispatched even when it equals the current one.
     */
    fun setFitContent(fitContent: Boolean) {
        _fitContent.value = fitContent
    }
}
