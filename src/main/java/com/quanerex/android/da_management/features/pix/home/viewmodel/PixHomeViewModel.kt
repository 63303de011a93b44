/*
 * Drives the Pix home screen by publishing PixHomeStatus values through one LiveData that the
 * screen observes. getPixHomeData cancels any earlier load, then on the IO dispatcher emits Closed
 * and a tracking event. When the repository returns data, it emits first-time-user and coach-mark
 * statuses before Success, then Idle in a finally block. Two flags are cleared when an FTU link or
 * coach marks arrive and set again by ftuFinished and coachMarkFinished, and they decide whether
 * the clipboard shortcut status Empty is emitted. Every emission switches to the main dispatcher
 * before setting the value.
 */
package com.quanerex.android.da_management.features.pix.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.da_management.commons.metrics.DaSessionRepository
import com.quanerex.android.da_management.commons.viewmodel.PendingLiveData
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.network.PixHomeRepository
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixHomeViewModel(
    private val pixHomeRepository: PixHomeRepository,
    private val daSessionRepository: DaSessionRepository,
    private val clipboardTracing: ClipboardTracing,
    private val dispatcherProvider: ViewStateHolder = DefaultViewStateHolder()
) : ViewModel() {

    internal var pixHomeDataJob: Job? = null
    private val _viewState: PendingLiveData<PixHomeStatus> = PendingLiveData()
    var viewState: LiveData<PixHomeStatus> = _viewState

    /**
     * Both flags start true, so the shortcut can show until a response carries an FTU link or
     * coach marks.
     */
    private var ftuIsFinished: Boolean = true
    private var coachmarkIsFinished: Boolean = true

    // Falls back to "unknown" when the session has no journey id yet
    private val journeyId: String
        get() = daSessionRepository.getJourneyId() ?: "unknown"

    fun ftuFinished() {
        ftuIsFinished = true
    }

    fun startClipboardTracing() {
        viewModelScope.launch {
            clipboardTracing.startClipboardOpeningTracing()
        }
    }

    fun finishClipboardTracing() {
        viewModelScope.launch {
            clipboardTracing.finishClipboardOpeningTracing()
        }
    }

    fun coachMarkFinished() {
        coachmarkIsFinished = true
    }

    /**
     * The journey id, or "unknown", comes back as a GenerateJourneyId status rather than a return
     * value; the Job lets callers wait for or cancel it.
     */
    fun getJourneyId(): Job = viewModelScope.launch(dispatcherProvider.io) {
        emit(PixHomeStatus.GenerateJourneyId(journeyId))
    }

    fun clearJourneyId() {
        daSessionRepository.currentJourneyId = null
    }

    fun getPixHomeData() {
        // Cancelling first keeps only one load running, so an older response cannot emit after a
        // newer request starts.
        cancelGetPixHomeData()
        pixHomeDataJob = viewModelScope.launch(dispatcherProvider.io) {
            try {
                emit(PixHomeStatus.Closed)

                emit(PixHomeStatus.TrackServiceRequest("/accounts_admin/pix/home/request"))

                // A null response emits neither Success nor the shortcut check, but Closed, the
                // tracking event and Idle still go out.
                pixHomeRepository.getPixHome(journeyId)?.let {
                    it.ftuLink?.let { ftu ->
                        ftuIsFinished = false
                        emit(PixHomeStatus.ShowFirstTimeUser(ftu))
                    }

                    it.coachMarks?.let { coachMark ->
                        coachmarkIsFinished = false
                        emit(PixHomeStatus.ShowCoachMark(coachMark))
                    }

                    emit(PixHomeStatus.SetupClipboardShortcut(journeyId))
                    emit(PixHomeStatus.Success(it))
                    // This runs after the flags are updated, so a response with an FTU link or
                    // coach marks makes the check fail and Empty is not emitted.
                    showClipboardShortcut()
                }
            } catch (e: Exception) {
                emit(PixHomeStatus.Error(e))
            } finally {
                emit(PixHomeStatus.Idle)
            }
        }
    }

    private fun shouldShowClipboardModal(): Boolean {
        return coachmarkIsFinished && ftuIsFinished
    }

    fun showClipboardShortcut() {
        viewModelScope.launch {
            if (shouldShowClipboardModal()) {
                emit(PixHomeStatus.Empty)
            }
        }
    }

    /**
     * Setting the value on Main keeps LiveData writes on the main thread even when the caller runs
     * on the IO dispatcher.
     */
    internal suspend fun emit(uiState: PixHomeStatus) {
        withContext(Dispatchers.Main) {
            _viewState.value = uiState
        }
    }

    fun cancelGetPixHomeData() {
        pixHomeDataJob?.cancel()
    }

    fun resetMetadataFraudWarningModalState() {
        // Writes "false" for the fraud-warning continuation key into the shared transfer metadata.
        TransferMetadataProvider.addValues(mapOf("continue_with_fraud_warning" to "false"))
    }

    fun configCoachmark(
        steps: ArrayList<AndesWalkthroughCoachmarkStep>,
        coachMarks: CoachMarkDto?
    ) {
        viewModelScope.launch {
            // Loading is emitted only when there are steps and coach-mark data; otherwise nothing
            // is published.
            if (steps.isNotEmpty() && coachMarks != null) {
                emit(PixHomeStatus.Loading)
            }
        }
    }

    override fun onCleared() {
        cancelGetPixHomeData()
        super.onCleared()
    }
}
