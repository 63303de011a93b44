/*
 * Runs a three-step flow for adding a bank account: it loads the screen configuration from the
 * repository, maps it into a stepper state, accepts a CLABE once it is long enough, validates it,
 * and then starts the account registration. Events from the screen enter through processUiEvent.
 * Lasting screen content goes out as a StateFlow that is also written to the SavedStateHandle,
 * while step changes, navigation and button toggles go out as one-shot effects. The step counter
 * and the accepted account number live only in memory and are not saved with the UI state.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.addaccount.AccountValidationApiModel.AccountValidationResponseType
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.addaccount.AddAccountApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.mapper.AddAccountMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model.AddAccountAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model.CopySectionAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model.StepOneAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model.StepThreeAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.model.StepTwoAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.net.UnknownHostException

/**
 * Key under which every state passed to updateUiState is saved, so a recreated ViewModel starts
 * from the last state instead of loading.
 */
private const val KEY_UI_STATE = "uiStateKey"
/**
 * A CLABE is accepted at this length or longer: 17 characters disable the button, while 18 or more
 * are stored and enable it.
 */
private const val CLABE_MIN_LENGTH = 18

internal class DomiAddAccountViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: AddAccountMapper,
) : ViewModel() {

    /**
     * A restored state is reused as is. Without one the screen starts in loading, and nothing is
     * fetched until an Init, Retry or visibility event calls getAddAccount.
     */
    private val initialUiState = getUiStateSaved() ?: DomiAddAccountUiState.ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * A SharedFlow with no replay, so an effect emitted while nobody collects is dropped rather
     * than delivered later.
     */
    private val uiEffect = MutableSharedFlow<AddAccountUiEffect>()

    /**
     * Holds the last CLABE that reached the minimum length. Shorter input later only disables the
     * button and keeps the earlier value here.
     */
    private var accountNumber: String? = null
    /**
     * Takes the values 1 to 3 and selects what next and back do. getAddAccount resets it to 1, and
     * because it is not saved, a recreated ViewModel also starts at 1.
     */
    private var currentStep: Int = 1

    fun uiEffect() = uiEffect.asSharedFlow()

    fun uiStates() = uiState.asStateFlow()

    /**
     * Init and Retry both reload the whole configuration and reset the step to 1.
     */
    fun processUiEvent(uiEvent: AddAccountUiEvent) {
        when (uiEvent) {
            AddAccountUiEvent.NextStepUiEvent -> goToNextStep()
            AddAccountUiEvent.BackUiEvent -> goToBack()
            AddAccountUiEvent.InitUiEvent -> getAddAccount()
            AddAccountUiEvent.HelpUiEvent -> goToHelpDeeplink()
            AddAccountUiEvent.RetryUiEvent -> getAddAccount()
            is AddAccountUiEvent.GoToDeeplinkUiEvent -> goToDeeplink(uiEvent)
            is AddAccountUiEvent.CopyButtonPressedUiEvent -> handleCopyButtonPressed(uiEvent)
            is AddAccountUiEvent.VisibilityChangedUiEvent -> handleVisibilityChanged(uiEvent)
            is AddAccountUiEvent.ClabeChangedUiEvent -> validateClabeChanged(uiEvent.clabe)
        }
    }

    /**
     * Hiding the screen swaps in the loading state. Showing it again reloads the configuration and
     * restarts at step 1.
     */
    private fun handleVisibilityChanged(uiEvent: AddAccountUiEvent.VisibilityChangedUiEvent) {
        if (uiEvent.isHidden) {
            updateUiState(DomiAddAccountUiState.ShowLoadingUiState)
        } else {
            getAddAccount()
        }
    }

    /**
     * Back leaves the screen from step 1 or from any state that is not the stepper. Steps 2 and 3
     * both return straight to step one, reusing step one's button attributes.
     */
    private fun goToBack() {
        when (val currentState = uiState.value) {
            is DomiAddAccountUiState.ShowStepperUiState -> {
                val stepOneButtonAttrs = currentState.attrs.stepOneAttrs.buttonAttrs

                when (currentStep) {
                    1 -> emitUiEffect(AddAccountUiEffect.GoBackUiEffect)
                    2 -> {
                        currentStep = 1
                        emitUiEffect(
                            AddAccountUiEffect.DisplayStepOneUiEffect(
                                buttonAttrs = stepOneButtonAttrs
                            )
                        )
                    }
                    3 -> {
                        currentStep = 1
                        emitUiEffect(
                            AddAccountUiEffect.DisplayStepOneUiEffect(
                                buttonAttrs = stepOneButtonAttrs
                            )
                        )
                    }
                }
            }
            else -> emitUiEffect(AddAccountUiEffect.GoBackUiEffect)
        }
    }

    private fun handleCopyButtonPressed(uiEvent: AddAccountUiEvent.CopyButtonPressedUiEvent) {
        // The snackbar is emitted only on API 32 (S_V2) and below. The button is enabled on every
        // version.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            emitUiEffect(AddAccountUiEffect.DisplaySnackbarUiEffect(uiEvent.snackbarText))
        }
        emitUiEffect(AddAccountUiEffect.EnableButtonUiEffect)
    }

    /**
     * Step 1 validates the account, step 2 registers it, and step 3 opens the step-three deep
     * link. A null account number is sent as an empty string.
     */
    private fun goToNextStep() {
        when (currentStep) {
            1 -> {
                val finalAccountNumber = accountNumber.orEmpty()
                validateAccountNumber(finalAccountNumber)
            }
            2 -> {
                val finalAccountNumber = accountNumber.orEmpty()
                startAccountRegistration(finalAccountNumber)
            }
            3 -> navigateToDeeplink()
        }
    }

    /**
     * Does nothing unless the state is the stepper and step three's button carries deep-link
     * attributes.
     */
    private fun navigateToDeeplink() {
        when (val currentState = uiState.value) {
            is DomiAddAccountUiState.ShowStepperUiState -> {
                currentState.attrs.stepThreeAttrs.buttonAttrs?.deepLinkAttrs?.let { deepLinkAttrs ->
                    emitUiEffect(AddAccountUiEffect.NavigateToDeepLinkUiEffect(deepLinkAttrs))
                }
            }
            else -> {}
        }
    }

    /**
     * Connectivity is decided by the caller and passed in the event. The view model does not check
     * it.
     */
    private fun goToDeeplink(uiEvent: AddAccountUiEvent.GoToDeeplinkUiEvent) {
        if (uiEvent.isNetworkAvailable) {
            emitUiEffect(AddAccountUiEffect.NavigateToDeepLinkUiEffect(uiEvent.deeplink))
        } else {
            emitUiEffect(AddAccountUiEffect.NoConnectionUiEffect)
        }
    }

    /**
     * Navigates only when the state is the stepper, a help action was mapped, and that action has
     * a non-null deeplink.
     */
    private fun goToHelpDeeplink() {
        when (val currentState = uiState.value) {
            is DomiAddAccountUiState.ShowStepperUiState -> {
                currentState.attrs.helpAction?.let { helpAction ->
                    val deeplink = helpAction.deeplink

                    if (deeplink != null) {
                        emitUiEffect(AddAccountUiEffect.NavigateToDeepLinkUiEffect(deeplink))
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The loading effect is emitted inside runCatching, just before the request. On success the
     * step moves from 2 to 3, and step three is shown with a title read from the response texts,
     * or an empty title if the key is missing. On failure the error state replaces the stepper, so
     * step-dependent actions do nothing until a reload.
     */
    private fun startAccountRegistration(accountNumber: String) {
        viewModelScope.launch {
            runCatching {
                emitUiEffect(AddAccountUiEffect.ShowLoadingUiEffect)
                val params = mapOf(
                    "account_number" to accountNumber,
                    "from" to "add_account"
                )
                repository.startAccountRegistration(params)
            }.onSuccess { startAccountReponse ->
                val title = startAccountReponse.texts?.get(
                    "recurrence_mlm_add_account_step_third_title"
                ).orEmpty()

                // The step advances only if the stepper state is still current when the response
                // arrives.
                when (val currentState = uiState.value) {
                    is DomiAddAccountUiState.ShowStepperUiState -> {
                        currentStep = currentStep + 1
                        emitUiEffect(
                            AddAccountUiEffect.DisplayStepThreeUiEffect(
                                buttonAttrs = currentState.attrs.stepThreeAttrs.buttonAttrs,
                                titleStepThree = title
                            )
                        )
                    }
                    else -> {}
                }
            }.onFailure { exception ->
                updateUiState(
                    newUiState =
                    DomiAddAccountUiState.ShowErrorUiState(
                        throwable = exception,
                        errorCode = ApiErrorNumber.DOMI_START_ACCOUNT_REGISTRATION_ERROR_CODE.value
                    )
                )
            }
        }
    }

    /**
     * A SUCCESS response type moves to step 2. ERROR keeps step 1 and shows the server's helper
     * text. A null model or any other type replaces the screen with an error state carrying the
     * validation error code, as a thrown exception does.
     */
    private fun validateAccountNumber(accountNumber: String) {
        viewModelScope.launch {
            runCatching {
                emitUiEffect(AddAccountUiEffect.ShowLoadingUiEffect)
                val params = mapOf("account_number" to accountNumber)
                repository.validateAccount(params)
            }.onSuccess { baseResponseApi ->
                when (baseResponseApi.model?.responseType) {
                    AccountValidationResponseType.SUCCESS -> successAccountNumberValidation()
                    AccountValidationResponseType.ERROR -> {
                        errorAccountNumberValidation(baseResponseApi.model?.helperText)
                    }
                    else -> updateUiState(
                        DomiAddAccountUiState.ShowErrorUiState(
                            throwable = UnknownHostException("Error: modelo nulo"),
                            errorCode = ApiErrorNumber.DOMI_ACCOUNT_VALIDATION_ERROR_CODE.value
                        )
                    )
                }
            }.onFailure { exception ->
                updateUiState(
                    newUiState =
                    DomiAddAccountUiState.ShowErrorUiState(
                        throwable = exception,
                        errorCode = ApiErrorNumber.DOMI_ACCOUNT_VALIDATION_ERROR_CODE.value
                    )
                )
            }
        }
    }

    /**
     * Advances from step 1 to 2 and shows step two with its button. It does nothing if the state
     * is no longer the stepper.
     */
    private fun successAccountNumberValidation() {
        when (val currentState = uiState.value) {
            is DomiAddAccountUiState.ShowStepperUiState -> {
                currentStep = currentStep + 1
                emitUiEffect(
                    AddAccountUiEffect.DisplayStepTwoUiEffect(
                        buttonAttrs = currentState.attrs.stepTwoAttrs.buttonAttrs
                    )
                )
            }
            else -> {}
        }
    }

    private fun errorAccountNumberValidation(helperMessage: String?) {
        emitUiEffect(AddAccountUiEffect.FirstStepErrorUiEffect(helperMessage))
    }

    /**
     * The button state follows the length check on every change. Only input that passes the check
     * is stored in accountNumber.
     */
    private fun validateClabeChanged(clabe: String) {
        if (clabe.length >= CLABE_MIN_LENGTH) {
            accountNumber = clabe
            emitUiEffect(AddAccountUiEffect.EnableButtonUiEffect)
        } else {
            emitUiEffect(AddAccountUiEffect.DisableButtonUiEffect)
        }
    }

    /**
     * The step resets before the request, and the loading state is set inside runCatching. A
     * redirect is emitted as an effect and leaves the state at loading. A stepper result replaces
     * the state, and an exception becomes an error state with the add-account error code.
     */
    private fun getAddAccount() {
        currentStep = 1

        viewModelScope.launch {
            runCatching {
                updateUiState(DomiAddAccountUiState.ShowLoadingUiState)
                handlerAddAccountResponse(repository.getAddAccount())
            }.onSuccess { state ->
                when (state) {
                    is AddAccountUiEffect.RedirectUiEffect -> emitUiEffect(state)
                    is DomiAddAccountUiState.ShowStepperUiState -> updateUiState(state)
                }
            }.onFailure {
                updateUiState(
                    newUiState =
                    DomiAddAccountUiState.ShowErrorUiState(
                        throwable = it,
                        errorCode = ApiErrorNumber.DOMI_ADD_ACCOUNT_ERROR_CODE.value
                    )
                )
            }
        }
    }

    /**
     * Returns either a RedirectUiEffect or a ShowStepperUiState, which getAddAccount tells apart
     * by type. A non-empty redirect wins and skips all mapping. Otherwise, missing parts of the
     * model become null attributes or empty strings instead of failing.
     */
    private fun handlerAddAccountResponse(
        addAccountApiModel: BaseResponseApiModel<AddAccountApiModel>
    ): Any {
        val redirect = addAccountApiModel.redirect

        if (!redirect.isNullOrEmpty()) {
            return AddAccountUiEffect.RedirectUiEffect(redirect)
        } else {
            val addAccountModel = addAccountApiModel.model
            val trackMapper = mapper.trackMapper
            val buttonMapper = mapper.buttonMapper
            val actionMapper = mapper.actionMapper

            // Step titles come from the response texts map by key, not from the step models, and
            // are empty when the map or the key is missing.
            val stepOneAttrs = StepOneAttrs(
                viewTrack = addAccountModel?.stepOne?.viewTrack?.let { trackMapper.toTrack(it) },
                title = addAccountApiModel.texts?.get("recurrence_mlm_add_account_step_one_title").orEmpty(),
                buttonAttrs = addAccountModel?.stepOne?.button?.let { with(buttonMapper) { it.toButtonAttrs() } }
            )
            // The copy section is null only when the whole model is null. If only stepTwo or its
            // copySection is missing, it is built with empty strings and no button.
            val stepTwoAttrs = StepTwoAttrs(
                viewTrack = addAccountModel?.stepTwo?.viewTrack?.let { trackMapper.toTrack(it) },
                title = addAccountApiModel.texts?.get("recurrence_mlm_add_account_step_two_title").orEmpty(),
                copySectionAttrs = addAccountModel?.let {
                    CopySectionAttrs(
                        title = addAccountModel.stepTwo?.copySection?.title.orEmpty(),
                        accountNumberMp = addAccountModel.stepTwo?.copySection?.accountNumberMp.orEmpty(),
                        copyButton = addAccountModel.stepTwo?.copySection?.button?.let {
                            with(buttonMapper) { it.toButtonAttrs() }
                        }
                    )
                },
                snackBarText = addAccountModel?.stepTwo?.snackBarText.orEmpty(),
                buttonAttrs = addAccountModel?.stepTwo?.button?.let { with(buttonMapper) { it.toButtonAttrs() } }
            )
            // The step-three title here uses the subtitle key. The title shown on reaching step
            // three comes from the registration response instead.
            val stepThreeAttrs = StepThreeAttrs(
                viewTrack = addAccountModel?.stepThree?.viewTrack?.let { trackMapper.toTrack(it) },
                title = addAccountApiModel.texts?.get("recurrence_mlm_add_account_step_third_subtitle").orEmpty(),
                buttonAttrs = addAccountModel?.stepThree?.button?.let { with(buttonMapper) { it.toButtonAttrs() } }
            )
            // Only the first action with the BACK id is mapped. Without one, backAttrs stays null.
            val backAttrs = addAccountApiModel.actions?.firstOrNull {
                it.id == ActionId.BACK
            }?.let {
                actionMapper.toActionAttrs(it)
            }
            // Only the first action with the HELP id is mapped. goToHelpDeeplink relies on it
            // being non-null.
            val helpAttrs = addAccountApiModel.actions?.firstOrNull {
                it.id == ActionId.HELP
            }?.let {
                actionMapper.toActionAttrs(it)
            }
            val addAccountAttrs = AddAccountAttrs(
                stepOneAttrs = stepOneAttrs,
                stepTwoAttrs = stepTwoAttrs,
                stepThreeAttrs = stepThreeAttrs,
                backAttrs = backAttrs,
                helpAction = helpAttrs
            )

            return DomiAddAccountUiState.ShowStepperUiState(attrs = addAccountAttrs)
        }
    }

    /**
     * Each effect is emitted from its own coroutine, so callers never suspend.
     */
    private fun emitUiEffect(newUiEffect: AddAccountUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    /**
     * The state is saved before the flow is updated, so the saved copy always matches the
     * published state.
     */
    private fun updateUiState(newUiState: DomiAddAccountUiState) {
        savedStateHandle[KEY_UI_STATE] = newUiState
        uiState.update { newUiState }
    }

    /**
     * Returns null when no state was saved or the saved value cannot be read as a
     * DomiAddAccountUiState.
     */
    private fun getUiStateSaved() = savedStateHandle.get<DomiAddAccountUiState>(KEY_UI_STATE)
}
