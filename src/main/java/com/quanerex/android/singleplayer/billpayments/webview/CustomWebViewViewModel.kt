/*
 * Holds the state for the custom web view screen, built from a WebViewDto passed in by its
 * factory. The track id goes to BaseViewModel, and init publishes the removal flag through
 * removeFromStack before setting the view state to the layout.
 */
package com.quanerex.android.singleplayer.billpayments.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.webview.dto.WebViewDto

class CustomWebViewViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    private val webViewDto: WebViewDto
) : BaseViewModel(
    viewTimeMeasure,
    tracker,
    webViewDto.trackId.takeIf { !it.isNullOrEmpty() } ?: WEB_VIEW_NAME) {

    companion object {
        private const val WEB_VIEW_NAME = "custom_web_view"
    }

    var removeFromStack: MutableLiveData<Boolean> = MutableLiveData()

    fun init() {
        // A null flag, as when the intent had no data, leaves removeFromStack unset, so the
        // activity's observer is never called.
        webViewDto.removeFromStack?.let {
            removeFromStack.value = it
        }
        setViewStateAsLayout()
    }

    class Factory(
        val viewTimeMeasure: ElapsedTimer,
        val tracker: Tracker,
        val webViewDto: WebViewDto) : ViewModelFactory2 {

        override fun getViewModelClass(): Class<out ViewModel> = CustomWebViewViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Every call builds a new view model from the same captured arguments, whatever
            // modelClass is passed.
            return CustomWebViewViewModel(viewTimeMeasure, tracker, webViewDto) as T
        }
    }
}
