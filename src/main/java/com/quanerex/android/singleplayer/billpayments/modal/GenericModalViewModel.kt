/*
 * Holds the state behind the generic modal and decides what each button tap does. init publishes
 * the screen to genericModal and keeps its trackId. handleButtonClick logs the tap, then routes on
 * the action type to one of three LiveData events or to finishActivity. The factory builds the
 * view model with the screen the activity parsed.
 */
package com.quanerex.android.singleplayer.billpayments.modal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.screenInfo
import com.quanerex.android.singleplayer.billpayments.modal.dto.GenericModalScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class GenericModalViewModel(
    tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val screenParams: GenericModalScreen?
) : BaseViewModel(viewTimeMeasure, tracker, screenParams.screenInfo) {

    val genericModal = MutableLiveData<GenericModalScreen>()
    private val _deeplinkLauncher = MutableLiveData<Button>()
    val deeplinkLauncher: LiveData<Button> = _deeplinkLauncher
    private val _openActionMobile = MutableLiveData<String?>()
    val openActionMobile: LiveData<String?> = _openActionMobile
    private val _dismissModal = MutableLiveData<Unit>()
    val dismissModal: LiveData<Unit> = _dismissModal
    /**
     * Set only in init; until then, and whenever the screen has no trackId, clicks go untracked.
     */
    private var trackId: String? = null

    /**
     * Sends a screen event pairing the screen's trackId with the button id, and only when both are
     * non-null.
     */
    private fun trackClick(id: String?) {
        if (id == null) return
        trackId?.let {
            tracker.track(EventFactory.screenEvent(it, id))
        }
    }

    fun handleButtonClick(button: Button) {
        trackClick(button.id)
        val action = button.action
        // A null action, or any type other than the three listed, posts a dismissal, which the
        // activity handles by finishing.
        when (action?.type) {
            ButtonAction.Type.DEEPLINK -> {
                // The whole button is posted and the activity reads its action target; postValue
                // keeps only the last of several posts made before the main thread delivers them.
                _deeplinkLauncher.postValue(button)
            }
            ButtonAction.Type.MOBILE_ACTION -> {
                // Only the target string is posted, and it may be null.
                _openActionMobile.postValue(action.target)
            }
            ButtonAction.Type.FINISH -> {
                finishActivity()
            }
            else -> {
                _dismissModal.postValue(Unit)
            }
        }
    }

    fun init() {
        setViewStateAsLayout()
        screenParams?.let {
            genericModal.postValue(it)
            it.trackId?.let { id ->
                trackId = id
            }
        }
    }

    class GenericModalViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val screenParams: GenericModalScreen?
    ) : ViewModelFactory2<GenericModalViewModel> {
        override fun getViewModelClass(): Class<GenericModalViewModel> {
            return GenericModalViewModel::class.java
        }

        /**
         * modelClass is ignored: this factory always builds a GenericModalViewModel and casts it
         * to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GenericModalViewModel(tracker, viewTimeMeasure, screenParams) as T
        }
    }
}
