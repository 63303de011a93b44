/*
 * Drives the prepaid card detail screen: it loads a PrepaidDetail from the repository, publishes a
 * DetailState for each phase, and sends freeze or unfreeze requests with the stored pin. Loading
 * starts at construction, and bindDetail caches the help link, error message and paused flag that
 * later calls read. A toggle first publishes Freezing or Unfreezing; on success it only flips
 * paused and stores the response message, which emitPendingMessage later publishes and clears.
 * Requests subscribe on the io scheduler, deliver on the ui scheduler, and hand their disposables
 * to addDisposable.
 */
package com.quanerex.android.melicards.prepaid.setup.detail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanerex.android.melicards.prepaid.core.MVVMAbstractViewModel
import com.quanerex.android.melicards.prepaid.core.scheduler.SchedulerProvider
import com.quanerex.android.melicards.prepaid.setup.model.FreezeStatus
import com.quanerex.android.melicards.prepaid.setup.model.PrepaidDetail
import com.quanerex.android.melicards.prepaid.utils.ErrorUtils2

class PrepaidDetailViewModel(
    private val schedulers: SchedulerProvider,
    private val prepaidDetailRepository: PrepaidDetailRepository
) : MVVMAbstractViewModel() {

    /**
     * Private mutable backing, so only this class can publish states while observers see the
     * read-only state.
     */
    private val mutableState = MutableLiveData<DetailState>()
    val state: LiveData<DetailState> get() = mutableState

    /**
     * Error text from the last bound detail, reused as the FreezeError message when a toggle
     * request fails.
     */
    var message: String = ""
        private set

    private var helpLink: String = ""

    private var pin: String = ""

    private var pendingMessage: String = ""

    /**
     * toggleFreeze inverts this on success and unfreezeIfPaused reads it, so it tracks the last
     * known card state.
     */
    var paused: Boolean = false

    init {
        loadDetail()
    }

    fun loadDetail() {
        // Loading(true) is published on the calling thread when subscription begins, because
        // doOnSubscribe sits below subscribeOn; failures become an Error holding the code from
        // ErrorUtils2.
        val disposable = prepaidDetailRepository.getDetail()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .doOnSubscribe { mutableState.value = DetailState.Loading(true) }
            .subscribe({
                bindDetail(it)
            }, {
                mutableState.value = DetailState.Error(ErrorUtils2.getErrorCode(it))
            })
        addDisposable(disposable)
    }

    /**
     * Sets helpLink, message and paused before publishing, so observers reacting to Paused or
     * Active read fresh values; for example freeze.paused = true yields Paused(screen).
     */
    fun bindDetail(screen: PrepaidDetail) {
        helpLink = screen.helpLink
        message = screen.freeze.msgError
        paused = screen.freeze.paused
        mutableState.value = if (paused) {
            DetailState.Paused(screen)
        } else {
            DetailState.Active(screen)
        }
    }

    /**
     * The in-progress state is published synchronously, before the request is even subscribed.
     */
    fun startFreezeToggle(freeze: Boolean) {
        mutableState.value = if (freeze) DetailState.Freezing else DetailState.Unfreezing
        toggleFreeze(freeze)
    }

    /**
     * Sends the current pin, which stays empty until setPin is called; on failure unfreeze is
     * !freeze, so a failed freeze(true) reports unfreeze = false.
     */
    fun toggleFreeze(freeze: Boolean) {
        val disposable = prepaidDetailRepository.updateFreeze(freeze, pin)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .map(FreezeStatus::message)
            .subscribe({
                // The change was accepted, so the local paused flag flips
                paused = !paused
                // Kept rather than published; emitPendingMessage shows it later.
                pendingMessage = it
            }, {
                mutableState.value = DetailState.FreezeError(
                    message = message,
                    unfreeze = !freeze)
            })
        addDisposable(disposable)
    }

    fun setPin(value: String) {
        pin = value
    }

    fun setPendingMessage(value: String) {
        pendingMessage = value
    }

    /**
     * When paused is true, !paused is false, so this sends an unfreeze request; otherwise it does
     * nothing.
     */
    fun unfreezeIfPaused() {
        if (paused) {
            startFreezeToggle(!paused)
        }
    }

    /**
     * Publishes even an empty message, then clears it so the same text is not emitted twice.
     */
    fun emitPendingMessage() {
        mutableState.value = DetailState.PendingMessage(pendingMessage)
        pendingMessage = ""
    }

    /**
     * A blank link, including the empty value held before any detail is bound, publishes nothing.
     */
    fun showHelpLink() {
        if (helpLink.isNotBlank()) {
            mutableState.value = DetailState.HelpLink(helpLink)
        }
    }
}
