/*
 * Saves a nickname change and drives the loading and result states around it. It first shows
 * loading and gives the view a callback for reporting its animation length, then calls the save
 * use case. On success it waits long enough for the animation to finish before showing a success
 * text. On failure it shows an error text at once, with the failure attached. The message texts
 * are chosen by whether the nickname was deleted, added or changed, and come from the shared
 * crowding map.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.blocs

import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.commons.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.commons.domain.usecases.CrowdingTextsUseCase
import com.mercadopago.android.moneyout.features.nickname.domain.usecases.SaveNicknameUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import kotlinx.coroutines.delay

class HandleSaveNicknameBloc(
    private val saveNicknameUseCase: SaveNicknameUseCase,
    private val getCrowdingTextsUseCase: CrowdingTextsUseCase,
) : BaseBloc() {
    override val name = "HandleSaveNicknameBloc"

    override suspend fun processEvent(event: BaseBlocMarker, dispatch: suspend (Any) -> Unit) {
        // Any other event type throws ClassCastException here.
        handleEvent((event as NicknameEvent.NicknameChanged), dispatch)
    }

    /**
     * Example: startTime=0, now=500 and minDuration=null gives a default of 2000 and a remaining
     * time of 1500 ms, then a further 100 ms. If 2500 ms have already passed, only the final 100
     * ms delay runs.
     */
    private suspend fun awaitLoadingAnimationCompletion(startTime: Long, minDuration: Long?) {
        val currentTime = System.currentTimeMillis()
        val duration = currentTime - startTime
        val minDurationVal = minDuration ?: DEFAULT_MIN_LOADING_DURATION
        val remainingTime = maxOf(0L, minDurationVal - duration)
        if (remainingTime > 0) {
            delay(remainingTime)
        }
        delay(LOADING_END_DELAY)
    }


    private suspend fun handleEvent(
        event: NicknameEvent.NicknameChanged,
        dispatch: suspend (Any) -> Unit,
    ) {
        // The crowding texts are kept in the repository implementation's shared map
        (getCrowdingTextsUseCase.repository as CrowdingRepositoryImpl)
        val crowdingTexts = CrowdingRepositoryImpl.crowdingTexts
        // Reported by the loading animation; null falls back to the default minimum duration
        var loadingAnimationDuration: Long? = null
        // The callback only writes the local variable. Its value is read when it is passed to
        // handleSaveNicknameResponse after saveNickname returns, so a duration reported later than
        // that has no effect.
        dispatch { state: UserNicknameState ->
            state.copy(
                isLoading = true,
                onLoadingAnimationDuration = { duration -> loadingAnimationDuration = duration }
            )
        }
        // Timing starts after loading is shown, so the minimum duration is measured from that
        // point.
        val startTime = System.currentTimeMillis()

        val userId = event.userId
        // A null or blank userId clears loading with an empty errorMessage. In that case the save
        // is never called and there is no delay.
        if (userId == null || userId.isBlank()) {
            dispatch { state: UserNicknameState -> state.copy(isLoading = false, errorMessage = "") }
            return
        }

        val result = saveNicknameUseCase.saveNickname(userId, event.nickname)

        handleSaveNicknameResponse(
            event.oldNickname,
            event.nickname,
            crowdingTexts,
            result,
            startTime,
            loadingAnimationDuration,
            dispatch
        )
    }

    private suspend fun handleSaveNicknameResponse(
        oldNickname: String,
        nickname: String,
        crowdingTexts: Map<String, String>,
        result: Result,
        startTime: Long,
        minLoadingDuration: Long?,
        dispatch: suspend (Any) -> Unit
    ) {
        when (result) {
            is Result.Success -> {
                awaitLoadingAnimationCompletion(startTime, minLoadingDuration)
                // Checks run in order. An empty new nickname means a delete, even if the old one
                // was also empty. Otherwise an empty old nickname means an add. Example: old "Ana"
                // with new "" picks the delete key.
                val messageKey = when {
                    nickname.isEmpty() -> "edit_profile_snackbar_delete_success_message"
                    oldNickname.isEmpty() -> "edit_profile_snackbar_add_success_message"
                    else -> "edit_profile_snackbar_success_create_message"
                }
                // A key missing from the map yields an empty message rather than null.
                val successMessage = crowdingTexts[messageKey] ?: ""
                dispatch { state: UserNicknameState -> state.copy(isLoading = false, successMessage = successMessage) }
            }

            is Result.Failure -> {
                // The failure path skips awaitLoadingAnimationCompletion, so the error replaces
                // loading immediately.
                val messageKey = when {
                    nickname.isEmpty() -> "edit_profile_snackbar_delete_error_message"
                    oldNickname.isEmpty() -> "edit_profile_snackbar_add_error_message"
                    else -> "edit_profile_snackbar_error_message"
                }
                val errorMessage = crowdingTexts[messageKey] ?: ""
                dispatch { state: UserNicknameState ->
                    state.copy(isLoading = false, errorMessage = errorMessage, failure = result)
                }
            }
        }
    }

    companion object {
        /**
         * Values are in milliseconds. The default applies when the view never reported an
         * animation duration.
         */
        private const val DEFAULT_MIN_LOADING_DURATION = 2000L
        private const val LOADING_END_DELAY = 100L
    }
}
