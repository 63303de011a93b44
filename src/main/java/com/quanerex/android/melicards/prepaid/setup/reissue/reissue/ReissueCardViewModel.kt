/*
 * Loads reissue data once on creation and again on each loadCard call, and translates the result
 * into ReissueCardState values on a LiveData. A redirect response yields only a RedirectRequired
 * state. Any other response yields a sequence of states, one for each part of the screen.
 */
package com.quanerex.android.melicards.prepaid.setup.reissue.reissue

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanerex.android.melicards.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.melicards.prepaid.core.schedulers.SchedulerProvider
import com.quanerex.android.melicards.prepaid.setup.model.ReissueCard
import com.quanerex.android.melicards.prepaid.utils.ErrorUtils2

class ReissueCardViewModel(
    private val schedulers: SchedulerProvider,
    private val repository: ReissueCardRepository) : MVVMAbstractViewModel() {

    private val state = MutableLiveData<ReissueCardState>()

    /**
     * Loading starts in the constructor, so the first state can be set before anyone observes.
     */
    init {
        loadCard()
    }

    fun observeState(): LiveData<ReissueCardState> {
        return state
    }

    fun loadCard() {
        addDisposable(repository.retrieveReissueCard()
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .doOnSubscribe {
                state.value = ReissueCardState.Loading(isLoading = true)
            }
            .subscribe(
                {
                    applyReissueCard(it)
                },
                {
                    state.value = ReissueCardState.Error(errorCode = ErrorUtils2.getErrorCode(it))
                }
            ))
    }

    fun applyReissueCard(reissueCard: ReissueCard) {
        if (reissueCard.redirect) {
            // A redirect with no URL sets null, which the observing activity ignores.
            state.value = reissueCard.redirectUrl?.let { ReissueCardState.RedirectRequired(it) }
        } else {
            // setValue notifies active observers synchronously, so each of these values reaches
            // them in order. An observer that becomes active later sees only the last one.
            state.value = ReissueCardState.Loading(isLoading = false)
            state.value = ReissueCardState.TitleLoaded(title = reissueCard.title)
            state.value = reissueCard.blockCard?.let { ReissueCardState.BlockCardRequired(it) }
            state.value = reissueCard.phoneInfo?.let { ReissueCardState.PhoneInfoRequired(it) }
        }
    }

}
