/*
 * Loads a recurrence detail from the repository and turns the response into either a redirect
 * effect or a detail screen state, and also handles the screen's user events. Events enter through
 * processUiEvent, and the work that loads or deletes runs in viewModelScope coroutines. Any thrown
 * exception becomes a ShowErrorUiState that carries an error code. Screen state lives in a
 * StateFlow that is mirrored into SavedStateHandle under "uiStateKey", so a recreated ViewModel
 * resumes from the last state. One-off actions such as navigation, back and modals go out through
 * a separate SharedFlow.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber.DOMI_DELETE_RECURRENCE_ERROR_CODE
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber.DOMI_DETAIL_ERROR_CODE
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType.MODAL
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.detail.DetailApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEffect.NavigateToDeeplinkUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEffect.OnBackUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEffect.ShowModalUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEvent.ClosePressUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEvent.ConfirmPressUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEvent.PressModalButtonUIEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEvent.VisibilityChangedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailUiState.ShowDetailUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailUiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.exception.InvalidDetailException
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.mapper.DetailMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.model.DetailAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.model.DetailComponentAttrs
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.AndesMessageAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class DomiDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: DetailMapper
) : ViewModel() {

    /**
     * A state saved earlier wins, so after recreation the screen shows the last detail or error
     * instead of starting from loading.
     */
    private val initialUiState = getUiStateSaved() ?: DomiDetailUiState.ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * The flow has no replay, so an effect emitted while nothing collects is not delivered later.
     */
    private val uiEffect = MutableSharedFlow<DetailUiEffect>()

    fun uiEffect(): SharedFlow<DetailUiEffect> = uiEffect.asSharedFlow()
    fun uiStates(): StateFlow<DomiDetailUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: DetailUiEvent) {
        when (uiEvent) {
            // Both back press and retry only re-run getDetail. Leaving the screen is handled by
            // ClosePressUiEvent.
            DetailUiEvent.BackPressUiEvent,
            DetailUiEvent.RetryPressUiEvent -> getDetail()
            is DetailUiEvent.VisibilityChangedUiEvent -> handleVisibilityChange(uiEvent)
            is DetailUiEvent.PressModalButtonUIEvent -> handleModalButtonAction(uiEvent)
            is DetailUiEvent.CancelSchedulePaymentUiEvent -> emitUiEffect(ShowModalUiEffect(uiEvent.modal))
            is DetailUiEvent.DownloadPdfUiEvent -> emitUiEffect(NavigateToDeeplinkUiEffect(uiEvent.deeplink))
            // Sends the back effect with the back action's track taken from the current detail
            // state.
            ClosePressUiEvent -> goToBack()
            ConfirmPressUiEvent -> goToHelpDeepLink()
        }
    }

    /**
     * Hiding the screen resets the state to loading, so that is also what gets saved. When the
     * screen becomes visible again, a fresh fetch replaces it.
     */
    private fun handleVisibilityChange(uiEvent: VisibilityChangedUiEvent) {
        if (uiEvent.isHidden) {
            updateUiState(ShowLoadingUiState)
        } else {
            getDetail()
        }
    }

    private fun handleModalButtonAction(uiEvent: PressModalButtonUIEvent) {
        // Modal buttons act only while a detail is shown. Because deleteRecurrence switches to
        // loading first, a second press during a delete is ignored.
        if (uiState.value !is ShowDetailUiState) return
        when (uiEvent.type) {
            ComplexButtonType.ACTION -> deleteRecurrence()
            ComplexButtonType.NAVIGATION -> emitUiEffect(NavigateToDeeplinkUiEffect(DeeplinkAttrs(uiEvent.path)))
            else -> {}
        }
    }

    /**
     * The loading state is set inside runCatching, so the fetch and the mapping both report
     * failures the same way. Any exception, including InvalidDetailException from a malformed
     * response, ends in the error state.
     */
    private fun getDetail() {
        viewModelScope.launch {
            runCatching {
                updateUiState(ShowLoadingUiState)
                repository.getDetail()
                    .handlerDetailBaseResponse()
            }
                .onSuccess {
                    // handlerDetailBaseResponse returns Any. Only its two known results are acted
                    // on, and anything else is ignored.
                    when (it) {
                        is RedirectUiEffect -> emitUiEffect(it)
                        is ShowDetailUiState -> updateUiState(it)
                        else -> {}
                    }
                }
                .onFailure {
                    updateUiState(
                        ShowErrorUiState(
                            it,
                            DOMI_DETAIL_ERROR_CODE.value
                        )
                    )
                }
        }
    }

    /**
     * Returns a [RedirectUiEffect] when the response carries a valid redirect,
     * otherwise the [ShowDetailUiState] built from the response model.
     */
    @Throws(InvalidDetailException::class)
    private fun BaseResponseApiModel<DetailApiModel>.handlerDetailBaseResponse(): Any {
        // A non-empty redirect wins over the model, so a response carrying both never
        // builds the detail.
        if (redirect != null && !redirect.isNullOrEmpty()) {
            // For example, a redirect of "x" returns the effect even when model and all its
            // sections are null.
            return RedirectUiEffect(redirect)
        }

        // From here on, every required piece that is missing throws InvalidDetailException, which
        // getDetail turns into ShowErrorUiState.
        val detailApiModel =
            model ?: throw InvalidDetailException()

        // The track is optional and stays null when the model has no viewTrack.
        val detailTrack = detailApiModel.viewTrack?.let(mapper.trackMapper::toTrack)

        // A null texts map or a missing key falls back to an empty string rather than failing.
        val detailTitle = texts?.get("recurrence_mlm_detail_title") ?: ""

        val contentDescription = texts?.get("recurrence_mlm_detail_title_content_description") ?: ""

        // The amount, frequency type, frequency date and account sections are all required. A null
        // in any of them aborts the whole detail.
        val amountSection = detailApiModel.amountSection ?: throw InvalidDetailException()
        val amountSectionAttrs =
            DetailComponentAttrs(
                amountSection.icon,
                amountSection.header,
                amountSection.title,
                amountSection.subtitle,
                amountSection.contentDescription
            )

        val frequencySection = detailApiModel.frequencyTypeSection ?: throw InvalidDetailException()
        val frequencySectionAttrs =
            DetailComponentAttrs(
                frequencySection.icon,
                frequencySection.header,
                frequencySection.title,
                frequencySection.subtitle,
                frequencySection.contentDescription
            )

        val frequencyDateSection = detailApiModel.frequencyDateSection ?: throw InvalidDetailException()
        val frequencyDateSectionAttrs =
            DetailComponentAttrs(
                frequencyDateSection.icon,
                frequencyDateSection.header,
                frequencyDateSection.title,
                frequencyDateSection.subtitle,
                frequencyDateSection.contentDescription
            )

        val accountSection = detailApiModel.accountSection ?: throw InvalidDetailException()
        val accountSectionAttrs =
            DetailComponentAttrs(
                accountSection.icon,
                accountSection.header,
                accountSection.title,
                accountSection.subtitle,
                accountSection.contentDescription
            )

        // The next-deposit section is optional, so its attrs are null when the response omits it.
        val nextDepositSection = detailApiModel.nextDepositSection
        val nextDepositSectionAttrs = nextDepositSection?.run {
            DetailComponentAttrs(
                icon,
                header,
                title,
                subtitle,
                this.contentDescription
            )
        }

        val message = detailApiModel.message
        // The message is optional. Its hierarchy and type are converted to the UI enums by passing
        // each enum's name.
        val messageAttrs = message?.run {
            AndesMessageAttrs(
                title = title,
                body = body,
                hierarchy = AndesMessageHierarchy.a(hierarchy.name),
                type = AndesMessageType.a(type.name)
            )
        }

        // The first MODAL button is required. Null buttons, or a list with no MODAL entry, throws.
        // For example, a list holding only a NAVIGATION button fails here.
        val modalButtonApiModel = detailApiModel.buttons?.firstOrNull {
            it.type == MODAL
        } ?: throw InvalidDetailException()
        val modalButtonAttrs = mapper.buttonsMapper.toComplexButtonAttrs(modalButtonApiModel)

        // The first NAVIGATION button is required in the same way. Extra buttons of either type
        // after the first are ignored.
        val navigationButtonApiModel = detailApiModel.buttons?.firstOrNull {
            it.type == ComplexButtonType.NAVIGATION
        } ?: throw InvalidDetailException()
        val navigationButtonAttrs =
            mapper.buttonsMapper.toComplexButtonAttrs(navigationButtonApiModel)

        // The back and help actions are optional. The mapper receives null when no action with
        // that id exists.
        val backAction = actions?.firstOrNull { it.id == ActionId.BACK }
        val backActionAttrs = mapper.toActionAttrs(backAction)

        val helpAction = actions?.firstOrNull { it.id == ActionId.HELP }
        val helpActionAttrs = mapper.toActionAttrs(helpAction)

        // The arguments are positional, so their order must match the DetailAttrs constructor.
        // Note that the navigation button comes before the modal button.
        val detailAttrs = DetailAttrs(
            detailTrack,
            detailTitle,
            contentDescription,
            amountSectionAttrs,
            frequencySectionAttrs,
            frequencyDateSectionAttrs,
            accountSectionAttrs,
            nextDepositSectionAttrs,
            messageAttrs,
            navigationButtonAttrs,
            modalButtonAttrs,
            backActionAttrs,
            helpActionAttrs
        )

        return ShowDetailUiState(detailAttrs)
    }

    /**
     * Every state change passes through here so that the saved copy and the flow never differ.
     * Each state type must therefore be something SavedStateHandle can store.
     */
    private fun updateUiState(newUiState: DomiDetailUiState) {
        savedStateHandle["uiStateKey"] = newUiState
        uiState.value = newUiState
    }

    /**
     * This must use the same key that updateUiState writes.
     */
    private fun getUiStateSaved(): DomiDetailUiState? = savedStateHandle["uiStateKey"]

    /**
     * Switching to loading first also disables handleModalButtonAction until a new detail state
     * arrives.
     */
    private fun deleteRecurrence() {
        viewModelScope.launch {
            runCatching {
                updateUiState(ShowLoadingUiState)
                repository.deleteRecurrence()
            }
                .onSuccess {
                    // Navigation happens only when the response has a non-empty redirect.
                    // Otherwise no effect is emitted.
                    if (it.redirect != null && !it.redirect.isNullOrEmpty()) {
                        emitUiEffect(
                            NavigateToDeeplinkUiEffect(
                                DeeplinkAttrs(
                                    it.redirect
                                )
                            )
                        )
                    }
                }
                .onFailure {
                    // A failed delete shows the error state with the delete-specific code, which
                    // is distinct from the detail-load code.
                    updateUiState(
                        ShowErrorUiState(
                            it,
                            DOMI_DELETE_RECURRENCE_ERROR_CODE.value
                        )
                    )
                }
        }
    }

    private fun emitUiEffect(newUiEffect: DetailUiEffect) {
        // Each effect is emitted in its own coroutine, so non-suspending callers such as
        // processUiEvent can send effects.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun goToBack() {
        // When the state is not a detail, or the back action or its deeplink is missing, the
        // effect is still sent, with a null track.
        emitUiEffect(OnBackUiEffect(((uiStates().value as? ShowDetailUiState)?.detail?.backAction)?.deeplink?.track))
    }

    /**
     * The help deeplink is sent only when a detail is shown and it has a help action with a
     * deeplink. Otherwise nothing is emitted.
     */
    private fun goToHelpDeepLink() {
        (uiStates().value as? ShowDetailUiState)
            ?.detail?.helpAction?.deeplink?.let(::NavigateToDeeplinkUiEffect)?.run {
                emitUiEffect(this)
            }
    }
}
