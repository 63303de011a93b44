/*
 * Holds the reissue-card screen as a nullable LiveData state. Creating the view model sets
 * Loading(true) and starts a fetch on the main dispatcher. The repository result then either goes
 * through renderScreen, which pushes a series of states, or becomes an ErrorState. Callers outside
 * the class can also report the image load result or re-render from a ReissueCard.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.cardsengagement.commons.LoadResult
import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.ReissueCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

@Deprecated("This class is deprecated and will be removed in future versions")
class ReissueCardViewModel(
    val repository: ReissueCardRepository
) : MVVMAbstractViewModel() {

    /**
     * Null is a valid state here. renderScreen sets it when a redirect has no URL, or when the
     * icon or block card is missing.
     */
    private val _state = MutableLiveData<ReissueCardState?>()

    val state: LiveData<ReissueCardState?> get() = _state

    // Scope running on the main dispatcher
    private val scope: CoroutineScope by lazy {
        CoroutineScope(Job() + Dispatchers.Main)
    }

    /**
     * This must stay below the _state initializer. Property initializers and init blocks run in
     * declaration order, so _state would not exist yet if this came first.
     */
    init {
        retrieveReissueScreen()
    }

    fun odrImageFinalize(odrResult: LoadResult) {
        // Only a successful load emits OdrImageFinish(true). Every other result leaves the state
        // unchanged.
        when (odrResult) {
            is LoadResult.Success -> {
                _state.value = ReissueCardState.OdrImageFinish(true)
            }
            else -> {
            }
        }
    }

    fun renderScreen(reissueCard: ReissueCard) {
        if (reissueCard.redirect) {
            _state.value = reissueCard.redirectUrl?.let {
                ReissueCardState.Redirect(
                    deeplink = it
                )
            }
        } else {
            // Each setValue reaches active observers immediately and in this order. An observer
            // that subscribes later gets only the last value, so it receives null when blockCard
            // is null.
            _state.value = ReissueCardState.Loading(false)
            _state.value = ReissueCardState.RenderTitle(reissueCard.title)
            _state.value = reissueCard.icon?.let { ReissueCardState.RenderImage(it) }
            _state.value =
                reissueCard.blockCard?.let { ReissueCardState.RenderBlockCardScreen(it) }
        }
    }

    fun retrieveReissueScreen() {
        _state.value = ReissueCardState.Loading(true)
        scope.launch {
            // The coroutine runs on Main, so renderScreen's setValue calls happen on the main
            // thread.
            when (val response = repository.retrieveReissueCardScreen()) {
                is ApiResult.Success -> {
                    renderScreen(response.value)
                }

                is ApiResult.ApiError -> _state.postValue(ReissueCardState.ErrorState(error = response.error))
            }
        }
    }
}
