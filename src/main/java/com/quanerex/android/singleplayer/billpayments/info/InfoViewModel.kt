/*
 * Holds the info screen's parsed payload in LiveData for InfoActivity to observe and turns its
 * screen tracks into a key-value map for error data. The nested Factory builds it with the
 * ElapsedTimer it hands on to BaseViewModel.
 */
package com.quanerex.android.singleplayer.billpayments.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer

class InfoViewModel(
    viewTimeMeasure: ElapsedTimer
) : BaseViewModel(
    viewTimeMeasure
) {

    private val screenInfoQueryParam: MutableLiveData<ScreenInfoQueryParam> = MutableLiveData()

    fun getScreenInfoQueryParam(): MutableLiveData<ScreenInfoQueryParam>? = screenInfoQueryParam

    fun setScreenInfoQueryParam(screenInfo: ScreenInfoQueryParam?) {
        // Null input is ignored, so an earlier value stays in place.
        screenInfo?.let {screenInfoQueryParam.value = it}
    }

    /**
     * Returns null when no payload is set or it has no screenTracks; pairs missing a key or value
     * are dropped, and for repeated keys toMap keeps the last, so [(a,1),(null,2),(a,3)] gives
     * {a=3}.
     */
    fun createCustomDataScreenTracks() : Map<String, String>? {
        return getScreenInfoQueryParam()
            ?.value
            ?.screenTracks?.mapNotNull { track ->
                track.key?.let { key ->
                    track.value?.let { value -> Pair(key, value) }
                }
            }?.toMap()
    }

    class Factory(val viewTimeMeasurer: ElapsedTimer) : ViewModelFactory2 {
        override fun getViewModelClass(): Class<*> = InfoViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>): T {
            // modelClass is not consulted; the result is always an InfoViewModel, cast to T.
            return InfoViewModel(viewTimeMeasurer) as T
        }
    }
}
