/*
 * Drives a review-and-confirm screen. UI events enter through processUiEvent, which loads a
 * summary from the repository, maps it into screen attributes, and later creates a transaction,
 * optionally after a reauthentication step that the screen runs and reports back. Screen content
 * travels as a StateFlow, and every value is also written to the SavedStateHandle, so a recreated
 * view model resumes from the last state instead of loading. One-off navigation travels as effects
 * on a SharedFlow. Confirm and help act only while the content state is current, so a load must
 * have succeeded first.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ReauthAttrs
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.DomiRepositoryImpl
import com.mercadopago.android.moneyin.v2.domi.data.local.DomiLocalDataSourceImpl
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.reviewandconfirm.ReviewAndConfirmApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.exception.InvalidButtonException
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.DomiReviewAndConfirmUiState.ShowGenerateTransactionErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.DomiReviewAndConfirmUiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.DomiReviewAndConfirmUiState.ShowReviewAndConfirmErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.DomiReviewAndConfirmUiState.ShowReviewAndConfirmUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEffect.NavigateToDeeplinkUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEffect.NavigateToReauthValidatorUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEffect.OnBackUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.BackPressedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.ConfirmUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.EditSelectedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.HelpUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.LoadUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.ReauthResultUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.ReloadUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.RetryUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.SchedulePaymentUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.VisibilityChangedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.exception.InvalidReauthException
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.exception.InvalidReviewAndConfirmException
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.mapper.ReviewAndConfirmMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.model.ReviewAndConfirmAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.model.TermsAndConditionsAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DomiReviewAndConfirmViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: ReviewAndConfirmMapper
) : ViewModel() {

    /**
     * Created with no replay and no buffer. Emit suspends until the current collectors take the
     * effect, and an effect emitted while nothing collects is dropped rather than delivered later.
     */
    private val mutableUiEffect = MutableSharedFlow<ReviewAndConfirmUiEffect>()

    /**
     * Read once at construction. A state saved by updateUiState is restored; otherwise the screen
     * starts at loading.
     */
    private val initialUiState = getUiStateSaved() ?: ShowLoadingUiState
    private val mutableUiState = MutableStateFlow<DomiReviewAndConfirmUiState>(initialUiState)

    fun uiEffect(): SharedFlow<ReviewAndConfirmUiEffect> = mutableUiEffect.asSharedFlow()

    /**
     * Keeps only the latest state, and setting a value equal to the current one does not notify
     * collectors again.
     */
    fun uiStates(): StateFlow<DomiReviewAndConfirmUiState> = mutableUiState.asStateFlow()

    /**
     * Sends each event to one handler. Network work and effect emission run in viewModelScope
     * coroutines, so no branch suspends the caller.
     */
    fun processUiEvent(uiEvent: ReviewAndConfirmUiEvent) {
        when (uiEvent) {
            // Load and reload share one path: both reset to loading and fetch again, replacing any
            // content or error on screen.
            LoadUiEvent, ReloadUiEvent -> {
                getReviewAndConfirm()
            }

            is VisibilityChangedUiEvent -> {
                // Hiding the screen shows loading, and showing it again refetches, so content is
                // refreshed each time the screen returns.
                visibilityHandler(uiEvent.isHidden)
            }

            is SchedulePaymentUiEvent -> if (uiEvent.isNetworkAvailable) {
                // With network available, scheduling goes through the same reauth check as
                // confirm.
                reauthValidation()
            } else {
                // Without network an idle effect is emitted and the state is left as is.
                emitUiEffect(ReviewAndConfirmUiEffect.IdleUiEffect)
            }

            ConfirmUiEvent -> {
                // Confirm skips the network check that the schedule event carries.
                reauthValidation()
            }

            is ReauthResultUiEvent -> {
                // The token and id from the reauth screen are used only when the result code is
                // OK.
                handlerReauthResult(uiEvent.resultCode, uiEvent.reauthToken, uiEvent.reauthId)
            }

            RetryUiEvent -> {
                // Retry creates the transaction without a reauth id or token, even when the
                // content required reauth.
                generateTransaction()
            }

            is EditSelectedUiEvent -> if (uiEvent.isNetworkAvailable) {
                // A null deeplink makes this a no-op.
                editSelected(uiEvent.deeplink)
            } else {
                emitUiEffect(ReviewAndConfirmUiEffect.IdleUiEffect)
            }

            HelpUiEvent -> {
                // Does nothing unless content is showing with a help action that has a deeplink.
                goToHelpDeepLink()
            }

            BackPressedUiEvent -> {
                // Back is always emitted. It carries a track only when the content has a back
                // action.
                goToBack()
            }
        }
    }

    /**
     * Every state change goes through here, so the saved copy and the flow stay equal. The value
     * must be a type SavedStateHandle can store, such as Parcelable or Serializable.
     */
    private fun updateUiState(newUiState: DomiReviewAndConfirmUiState) {
        savedStateHandle[UI_STATE_KEY] = newUiState
        mutableUiState.update { newUiState }
    }

    /**
     * Launches one coroutine per effect so callers need not suspend. Each launched emit waits for
     * collectors on its own.
     */
    private fun emitUiEffect(newUiEffect: ReviewAndConfirmUiEffect) {
        viewModelScope.launch {
            mutableUiEffect.emit(newUiEffect)
        }
    }

    /**
     * Returns null when nothing was saved under the key, as on a first start.
     */
    private fun getUiStateSaved(): DomiReviewAndConfirmUiState? {
        return savedStateHandle[UI_STATE_KEY]
    }

    private fun visibilityHandler(isHidden: Boolean) {
        if (isHidden) {
            updateUiState(ShowLoadingUiState)
        } else {
            getReviewAndConfirm()
        }
    }

    /**
     * Loading is set inside runCatching, then the response is mapped. Any thrown exception lands
     * in onFailure and becomes the review error state with its fixed error code. This includes a
     * missing model, a missing reauth block or a mapper failure.
     */
    private fun getReviewAndConfirm() {
        viewModelScope.launch {
            runCatching {
                updateUiState(ShowLoadingUiState)
                // The concrete type is needed for the call; a failing cast is handled by onFailure
                // like any other error.
                val domiRepositoryImpl = (repository as DomiRepositoryImpl)
                val reviewAndConfirmBaseResponse = domiRepositoryImpl.getReviewAndConfirm()

                // Returns either the content state or Unit after a redirect effect was emitted;
                // only the content state updates the screen below.
                handleReviewAndConfirmResponse(reviewAndConfirmBaseResponse)
            }.onSuccess { result ->
                when (result) {
                    is DomiReviewAndConfirmUiState.ShowReviewAndConfirmUiState -> {
                        updateUiState(result)
                        // The amount is saved only after content is shown, in its own coroutine,
                        // so its outcome cannot change the screen.
                        persistAmount()
                    }
                    is ReviewAndConfirmUiEffect.RedirectUiEffect -> emitUiEffect(result)
                }
            }.onFailure { error ->
                updateUiState(
                    ShowReviewAndConfirmErrorUiState(
                        error = error,
                        errorCode = ApiErrorNumber.DOMI_REVIEW_AND_CONFIRM_ERROR_CODE.value
                    )
                )
            }
        }
    }

    /**
     * Emits a redirect effect and returns [Unit] when the response carries a usable redirect,
     * otherwise maps the response into a [ShowReviewAndConfirmUiState].
     */
    @Throws(
        InvalidButtonException::class,
        InvalidReauthException::class,
        InvalidReviewAndConfirmException::class
    )
    private fun handleReviewAndConfirmResponse(
        reviewAndConfirmBaseResponse: BaseResponseApiModel<ReviewAndConfirmApiModel>
    ): Any {
        val redirect = reviewAndConfirmBaseResponse.redirect
        // A non-empty redirect wins over the model. In that case the UI state is not
        // updated, so it stays at loading.
        if (redirect != null && !redirect.isNullOrEmpty()) {
            emitUiEffect(ReviewAndConfirmUiEffect.RedirectUiEffect(redirect))
            return Unit
        }

        // A missing model stops mapping with InvalidReviewAndConfirmException, which the caller
        // turns into the error state. The later safe calls on model therefore never meet null
        // here.
        reviewAndConfirmBaseResponse.model ?: throw InvalidReviewAndConfirmException()
        val track = reviewAndConfirmBaseResponse.model?.viewTrack?.let {
            mapper.trackMapper.toTrack(it)
        }
        // A missing texts map or key gives an empty title rather than an error.
        val title =
            reviewAndConfirmBaseResponse.texts?.get("recurrence_mlm_review_and_confirm_title")
                .orEmpty()
        val titleContentDescription =
            reviewAndConfirmBaseResponse.texts?.get("recurrence_mlm_review_and_confirm_title_content_description")
                .orEmpty()
        // Each section is optional. An absent section maps to null in the attributes instead of
        // failing the whole screen.
        val amount = reviewAndConfirmBaseResponse.model?.amountSection?.let {
            mapper.ryCComponentMapper.toAttrs(it)
        }
        val frequencyType =
            reviewAndConfirmBaseResponse.model?.frequencyTypeSection?.let {
                mapper.ryCComponentMapper.toAttrs(it)
            }
        val frequencyDate =
            reviewAndConfirmBaseResponse.model?.frequencyDateSection?.let {
                mapper.ryCComponentMapper.toAttrs(it)
            }
        val accountToPay =
            reviewAndConfirmBaseResponse.model?.accountSection?.let {
                mapper.ryCComponentMapper.toAttrs(it)
            }
        val nextDeposit =
            reviewAndConfirmBaseResponse.model?.nextDepositSection?.let {
                mapper.ryCComponentMapper.toAttrs(it)
            }
        // Terms carry their own deeplink track, mapped separately. A missing url becomes an empty
        // deeplink string.
        val termsAndConditions = reviewAndConfirmBaseResponse.model?.termsAndConditions?.let {
            TermsAndConditionsAttrs(
                text = it.textHtml.orEmpty(),
                deeplink = it.deeplink?.let { deeplink ->
                    DeeplinkAttrs(
                        deeplink = (deeplink.url.orEmpty()),
                        track = deeplink.track?.let { track ->
                            mapper.trackMapper.toTrack(track)
                        }
                    )
                }
            )
        }
        val button = reviewAndConfirmBaseResponse.model?.primaryButton?.let {
            with(mapper.buttonMapper) { it.toButtonAttrs() }
        }
        // Takes the first action whose id is BACK and ignores any later duplicates. A missing
        // actions list gives a null back action.
        val backAction =
            reviewAndConfirmBaseResponse.actions?.find { actionApiModel -> actionApiModel.id == ActionId.BACK }
                ?.let { actionApiModel -> mapper.actionMapper.toActionAttrs(actionApiModel) }
        val helpAction =
            reviewAndConfirmBaseResponse.actions?.find { actionApiModel -> actionApiModel.id == ActionId.HELP }
                ?.let { actionApiModel -> mapper.actionMapper.toActionAttrs(actionApiModel) }

        // Comparing with true treats a null flag as disabled.
        val isReauthEnable: Boolean = reviewAndConfirmBaseResponse.model?.reauthEnable == true

        val reauth = if (isReauthEnable) {
            // With reauth enabled, a missing reauth block throws InvalidReauthException, so the
            // review error is shown instead of content. Missing fields inside the block become
            // empty strings.
            reviewAndConfirmBaseResponse.model?.reauth?.let {
                ReauthAttrs(
                    amount = it.amount.orEmpty(),
                    id = it.id.orEmpty(),
                    productId = it.productId.orEmpty(),
                    track = it.track?.let { track -> mapper.trackMapper.toTrack(track) }
                )
            } ?: throw InvalidReauthException()
        } else {
            // A null reauth later makes confirm create the transaction directly.
            null
        }

        // Arguments are positional, so their order must match the ReviewAndConfirmAttrs
        // constructor.
        val reviewAndConfirmAttrs = ReviewAndConfirmAttrs(
            track,
            title,
            titleContentDescription,
            amount,
            frequencyType,
            frequencyDate,
            accountToPay,
            nextDeposit,
            termsAndConditions,
            button,
            backAction,
            helpAction,
            reauth
        )

        return ShowReviewAndConfirmUiState(
            reviewAndConfirm = reviewAndConfirmAttrs
        )
    }

    /**
     * Any code other than OK, such as a cancelled reauth, is ignored, and the screen keeps its
     * current state.
     */
    private fun handlerReauthResult(resultCode: Int, reauthToken: String?, reauthId: String?) {
        if (resultCode == RESULT_OK) {
            generateTransaction(reauthId = reauthId, reauthToken = reauthToken)
        }
    }

    private fun editSelected(deeplink: DeeplinkAttrs?) {
        deeplink?.let {
            emitUiEffect(
                NavigateToDeeplinkUiEffect(it)
            )
        }
    }

    /**
     * Returns the launched Job, which callers here ignore. Both reauth values are null when no
     * reauth was needed and on retry.
     */
    private fun generateTransaction(reauthId: String? = null, reauthToken: String? = null) =
        viewModelScope.launch {
            runCatching {
                updateUiState(ShowLoadingUiState)
                val domiRepositoryImpl = (repository as DomiRepositoryImpl)
                domiRepositoryImpl.generateTransaction(
                    reauthId = reauthId,
                    reauthToken = reauthToken
                )
            }.onSuccess { response ->
                response.redirect?.let {
                    // A success with no redirect emits nothing and leaves the screen at loading.
                    // The redirect is wrapped as a deeplink with no track.
                    emitUiEffect(
                        NavigateToDeeplinkUiEffect(
                            deeplink = DeeplinkAttrs(deeplink = it),
                        )
                    )
                }
            }.onFailure { error ->
                updateUiState(
                    ShowGenerateTransactionErrorUiState(
                        error = error,
                        errorCode = ApiErrorNumber.DOMI_GENERATE_RECURRENCE_ERROR_CODE.value
                    )
                )
            }
        }

    private fun reauthValidation() {
        // Before content has loaded, or while an error or loading state is showing, confirm does
        // nothing.
        if (mutableUiState.value is ShowReviewAndConfirmUiState) {
            (mutableUiState.value as ShowReviewAndConfirmUiState).reviewAndConfirm.reauth?.let {
                // When reauth is required, the view opens the validator and reports back through
                // ReauthResultUiEvent; otherwise the transaction starts right away.
                emitUiEffect(
                    newUiEffect = NavigateToReauthValidatorUiEffect(it)
                )
            } ?: generateTransaction()
        }
    }

    private fun goToHelpDeepLink() {
        if (mutableUiState.value is ShowReviewAndConfirmUiState) {
            (mutableUiState.value as ShowReviewAndConfirmUiState).reviewAndConfirm.helpAction?.deeplink?.let {
                emitUiEffect(
                    newUiEffect = NavigateToDeeplinkUiEffect(
                        deeplink = it
                    )
                )
            }
        }
    }

    private fun goToBack() {
        // The safe cast lets back work from loading and error states too, sending a null track.
        val track =
            (mutableUiState.value as? ShowReviewAndConfirmUiState)?.reviewAndConfirm?.backAction?.deeplink?.track
        emitUiEffect(OnBackUiEffect(track))
    }

    private fun persistAmount() {
        // Reaches the local source through the concrete repository types. Any throwable, including
        // a failed cast, is swallowed, so saving the amount never affects the screen.
        viewModelScope.launch {
            try {
                ((repository as DomiRepositoryImpl).localDataSource as DomiLocalDataSourceImpl).saveAmount()
            } catch (error: Throwable) {
                // NOOP
            }
        }
    }

    companion object {
        /**
         * Key under which every state is stored in the SavedStateHandle and read back at
         * construction.
         */
        private const val UI_STATE_KEY = "uiStateKey"
        /**
         * The platform's success code for activity results, against which handlerReauthResult
         * compares.
         */
        private const val RESULT_OK = Activity.RESULT_OK
    }
}
