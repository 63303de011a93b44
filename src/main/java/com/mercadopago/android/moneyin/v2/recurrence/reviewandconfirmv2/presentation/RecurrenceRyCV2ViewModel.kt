/*
 * Drives a review-and-confirm screen for a recurring payment. UI events enter through
 * processUiEvent. Screen states go to a StateFlow, and one-shot navigation goes to a SharedFlow.
 * Loading stores the fragment params and fetches the review data, then either emits a redirect or
 * maps the response into a Content state with the mapper. Help and reauth read their data from the
 * current Content state, so they do nothing until content has loaded. A successful reauth
 * generates the recurrence and navigates to its redirect, and load failures and generate failures
 * become error states with different error codes.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.H4
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.exception.InvalidReviewAndConfirmException
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.RecurrenceRyCV2RepositoryImpl
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.ReviewAndConfirmV2Data
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local.RecurrenceRyCV2LocalDataSourceImpl
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.model.RecurrenceRyCV2DebinResponse
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper.ReviewAndConfirmMapper
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.AndesMessageAttrs
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.ReauthAttrs2
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.RecurrenceFragmentParams
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.RecurrenceRyCV2Attrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The only mutable state is the two flows, and every handler that needs screen data reads it back
 * from uiState.
 */
internal class RecurrenceRyCV2ViewModel(
    private val repository: ReviewAndConfirmV2Data,
    private val mapper: ReviewAndConfirmMapper,
) : ViewModel() {

    /**
     * Starting in Loading lets collectors show progress before the Init event has been processed.
     */
    private val initialUiState: RecurrenceUiState = RecurrenceUiState.Loading
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * Created with no replay and no extra buffer, so an effect emitted while nothing is collecting
     * is dropped, not queued.
     */
    private val uiEffect = MutableSharedFlow<UiEffect>()

    fun uiEffect(): SharedFlow<UiEffect> = uiEffect.asSharedFlow()
    fun uiStates(): StateFlow<RecurrenceUiState> = uiState.asStateFlow()

    /**
     * Init and DeeplinkAction both reload the whole screen, and Reauth and ReauthRetry both
     * restart reauth from the current content.
     */
    fun processUiEvent(uiEvent: RecurrenceUiEvent) = when (uiEvent) {
        is RecurrenceUiEvent.Init -> getReviewAndConfirm(uiEvent.params)
        is RecurrenceUiEvent.DeeplinkAction -> getReviewAndConfirm(uiEvent.params)
        RecurrenceUiEvent.Back -> goToBack()
        RecurrenceUiEvent.Help -> goToHelpDeepLink()
        is RecurrenceUiEvent.EditSelected -> editSelected(uiEvent.deeplinkAttrs)
        RecurrenceUiEvent.Reauth -> goToReauth()
        is RecurrenceUiEvent.ReauthCompleted -> handlerReauthResult(uiEvent.resultCode, uiEvent.reauthToken, uiEvent.reauthId)
        RecurrenceUiEvent.ReauthRetry -> goToReauth()
        is RecurrenceUiEvent.CancelSchedule -> goToCancelSchedule(uiEvent.deeplinkAttrs)
    }

    /**
     * A null deeplink is ignored, so the edit tap has no effect.
     */
    private fun editSelected(deeplink: DeeplinkAttrs?) {
        deeplink?.let {
            emitUiEffect(UiEffect.NavigateToDeeplinkForResultUiEffect(it))
        }
    }

    /**
     * Each effect is emitted in its own viewModelScope coroutine, so callers do not have to
     * suspend.
     */
    private fun emitUiEffect(newUiEffect: UiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    /**
     * Without a redirect in the result, a successful call changes neither state nor effects.
     */
    private fun generateTransaction(reauthId: String? = null, reauthToken: String? = null) = viewModelScope.launch {

        runCatching {
            (repository as RecurrenceRyCV2RepositoryImpl).generateRecurrence(reauthId, reauthToken)
        }.onSuccess { result ->
            result.redirect?.let { deeplink ->
                emitUiEffect(UiEffect.ReturnUiEffect)
                // ReturnUiEffect is emitted before the navigation to the returned deeplink.
                emitUiEffect(UiEffect.NavigateToDeeplinkForResultUiEffect(DeeplinkAttrs(deeplink)))
            }
        }.onFailure {
            // This ErrorFallback state uses the generate error code, which keeps it apart from the
            // Error state set when loading fails.
            updateUiState(
                RecurrenceUiState.ErrorFallback(it, ApiErrorNumber.REC_GENERATE_RECURRENCEV2_ERROR_CODE.value)
            )
        }
    }

    /**
     * The whole load runs inside runCatching, so any exception from storing, fetching or mapping
     * becomes an Error state.
     */
    private fun getReviewAndConfirm(params: RecurrenceFragmentParams?) {
        viewModelScope.launch {
            // When the response yields a redirect, the effect is emitted inside the handler and
            // the state stays at Loading.
            runCatching {
                updateUiState(RecurrenceUiState.Loading)
                // Params are stored only when they are non-null, but the fetch runs in either
                // case.
                params?.let { (repository as RecurrenceRyCV2RepositoryImpl).storeReviewState(it) }
                val param = H4.d(params)
                val response = (repository as RecurrenceRyCV2RepositoryImpl).getReviewAndConfirm(param)
                handleReviewAndConfirmResponse(response)
            }.onSuccess { result ->
                when (result) {
                    is UiEffect.RedirectUiEffect -> emitUiEffect(result)
                    is RecurrenceUiState.Content -> updateUiState(result)
                }
            }.onFailure {
                // This also covers InvalidReviewAndConfirmException, which is thrown when the
                // response has neither a usable redirect nor a model.
                updateUiState(
                    RecurrenceUiState.Error(it, ApiErrorNumber.REC_RYCV2_ERROR_CODE.value)
                )
            }
        }
    }

    private fun goToCancelSchedule(deeplink: DeeplinkAttrs?) {
        deeplink?.let { emitUiEffect(UiEffect.NavigateToDeeplinkUiEffect(it)) }
    }

    private fun goToBack() {
        // Back always emits. The track is null unless Content is shown with a back action that
        // carries a deeplink.
        val backAction = (uiState.value as? RecurrenceUiState.Content)?.attrs?.backAction
        val track = backAction?.deeplink?.track
        emitUiEffect(UiEffect.OnBackUiEffect(track))
    }

    private fun goToHelpDeepLink() {
        (uiState.value as? RecurrenceUiState.Content)?.attrs?.helpAction?.deeplink?.let {
            emitUiEffect(UiEffect.NavigateToDeeplinkUiEffect(it))
        }
    }

    private fun goToReauth() {
        // CloseUiEffect is sent first, even when no content or reauth data exists and nothing else
        // follows.
        emitUiEffect(UiEffect.CloseUiEffect)
        val content = uiState.value as? RecurrenceUiState.Content ?: return
        content.attrs.reauth?.let { reauth ->
            viewModelScope.launch {
                // The stored amount is turned into a string for the reauth validator.
                val amount = ((repository as RecurrenceRyCV2RepositoryImpl).localDataSource
                    as RecurrenceRyCV2LocalDataSourceImpl).getAmount().toString()
                emitUiEffect(UiEffect.NavigateToReauthValidatorUiEffect(amount,
                    reauth))
            }
        }
    }

    // Emits the redirect when there is one (returning Unit); otherwise maps the response into the content state.
    private fun handleReviewAndConfirmResponse(reviewAndConfirmBaseResponse: RecurrenceRyCV2DebinResponse) =
        with(reviewAndConfirmBaseResponse) {
            // An empty redirect counts as absent, so a response with redirect "" and a model
            // present still produces Content.
            redirect?.takeIf { it.isNotEmpty() }?.let {
                emitUiEffect(UiEffect.RedirectUiEffect(it))
            } ?: model?.let {
                // A null texts map gives an empty title, and each null model section becomes a
                // null attribute.
                reviewAndConfirmBaseResponse.run {
                    RecurrenceUiState.Content(
                        RecurrenceRyCV2Attrs(
                            model.viewTrack?.let { mapper.trackMapper.toTrack(it) },
                            texts?.getValue("recurrent_debin_ryc_title") ?: "",
                            model.amountSection?.let { mapper.ryCComponentMapper.toAttrs(it) },
                            model.frequencyTypeSection?.let { mapper.ryCComponentMapper.toAttrs(it) },
                            model.frequencyDateSection?.let { mapper.ryCComponentMapper.toAttrs(it) },
                            model.accountSection?.let { mapper.ryCComponentMapper.toAttrs(it) },
                            model.bottomMessage?.run {
                                // Hierarchy and type are converted to the UI library's enums by
                                // their enum names.
                                AndesMessageAttrs(
                                    title, body,
                                    AndesMessageHierarchy.a(hierarchy.name),
                                    AndesMessageType.a(type.name)
                                )
                            },
                            model.buttons?.map { mapper.buttonMapper.toAttrs(it) },
                            actions?.firstOrNull { it.id == ActionId.BACK }
                                ?.let { mapper.actionAttrsMapper.toAttrs(it, texts) },
                            actions?.firstOrNull { it.id == ActionId.HELP }
                                ?.let { mapper.actionAttrsMapper.toAttrs(it, texts) },
                            model.reauth?.let { reauth ->
                                ReauthAttrs2(
                                    reauth.id ?: "",
                                    reauth.productId ?: "",
                                    reauth.track?.let { mapper.trackMapper.toTrack(it) }
                                )
                            }
                        )
                    )
                }
            } ?: throw InvalidReviewAndConfirmException()
        }

    /**
     * The token and id arrive from the reauth result and go straight into generateTransaction.
     */
    private fun handlerReauthResult(resultCode: Int, reauthToken: String?, reauthId: String?) {

        when (resultCode) {
            // Only RESULT_OK creates the recurrence. RESULT_CANCELED returns, and any other code
            // is ignored.
            Activity.RESULT_OK -> generateTransaction(reauthId, reauthToken)
            Activity.RESULT_CANCELED -> emitUiEffect(UiEffect.ReturnUiEffect)
            else -> Unit
        }
    }

    private fun updateUiState(newUiState: RecurrenceUiState) {
        // update sets the new state outright. StateFlow skips values equal to the current one, so
        // collectors are not notified again in that case.
        uiState.update { newUiState }
    }
}
