/*
 * Holds the state of the prepaid card detail screen: it loads the card on creation, turns the
 * result into a sequence of LiveData states, and sends freeze or unfreeze requests when the switch
 * or the card is used. All coroutines run on the main dispatcher, so state writes use setValue
 * directly. Fields set by renderScreen (help link, error text, frozen flag) are read later by the
 * click and error handlers, so they stay empty or false until loading succeeds.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.cardsengagement.commons.LoadResult
import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PrepaidDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class PrepaidDetailViewModel(
    private val prepaidDetailRepository: PrepaidDetailRepository,
    private val fromQueryParam: String?
) : MVVMAbstractViewModel() {

    /**
     * The main dispatcher keeps each repository result and each _state assignment on the main
     * thread.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Job() + Dispatchers.Main) }

    private val _state = MutableLiveData<PrepaidDetailState?>()

    val state: LiveData<PrepaidDetailState?>
        get() = _state

    var faqLink = ""
    var errorMessage = ""
    var freezeStatus = false
    var event = ""
    var freezeMessage = ""

    init {
        retrieveCardInfo()
    }

    fun retrieveCardInfo() {
        _state.value = PrepaidDetailState.Loading(true)
        scope.launch {
            when (val result = prepaidDetailRepository.retrieveCardInfo(fromQueryParam)) {
                is ApiResult.Success -> { renderScreen(result.value) }
                is ApiResult.ApiError -> {
                    _state.value = PrepaidDetailState
                        .ErrorState(result.error)
                }
            }
        }
    }

    fun changeFreezeStatus(switchStatus: Boolean) {
        scope.launch {
            when (val result = prepaidDetailRepository.processPauseStatus(event, switchStatus)) {
                is ApiResult.Success -> {
                    // Flips the stored flag instead of copying switchStatus; freezeMessage is kept
                    // until animationFinished consumes it.
                    freezeStatus = !freezeStatus
                    freezeMessage = result.value.message
                }
                is ApiResult.ApiError -> {
                    // the switch goes back to the position it had before the request
                    _state.value = PrepaidDetailState.FreezeError(errorMessage, !switchStatus)
                }
            }
        }
    }

    fun renderScreen(screen: PrepaidDetail) {
        faqLink = screen.helpLink
        errorMessage = screen.freeze.msgError
        freezeStatus = screen.freeze.paused
        // Yields null when there is no card image; the next assignment replaces it, though active
        // observers are notified of both values.
        _state.value = screen.cardImage?.let { PrepaidDetailState.RenderImage(it) }
        if (freezeStatus) {
            _state.value = PrepaidDetailState.InitWithFreezedCard(screen)
        } else {
            _state.value = PrepaidDetailState.InitWithUnFreezedCard(screen)
        }
    }

    fun switchToggled(switchStatus: Boolean) {
        _state.value = if (switchStatus) {
            PrepaidDetailState.Hidden
        } else {
            PrepaidDetailState.Idle
        }
        changeFreezeStatus(switchStatus)
    }

    fun helpMenuClicked() {
        if(faqLink.isNotBlank()) {
            _state.value = PrepaidDetailState.LaunchActivity(faqLink)
        }
    }

    fun cardClicked() {
        if (freezeStatus) {
            // Only a frozen card reacts: with freezeStatus true this calls switchToggled(false),
            // which shows Idle and requests an unfreeze.
            switchToggled(!freezeStatus)
        }
    }

    fun animationFinished() {
        _state.value = PrepaidDetailState.AnimationFinished(freezeMessage)
        // Cleared so a later call emits an empty message rather than repeating the last one.
        freezeMessage = ""
    }

    fun mustFreezeCard() {
        if (freezeStatus) {
            _state.value = PrepaidDetailState.BlurCard(true)
        }
    }

    fun odrImageFinalize(odrResult: LoadResult) {
        if(odrResult is LoadResult.Success){
            // OdrImageFinish is emitted before BlurCard, so a frozen card is blurred only after
            // its image has loaded successfully.
            _state.value = PrepaidDetailState.OdrImageFinish(true)
            mustFreezeCard()
        }
    }
}
