/*
 * Drives the password login challenge screen: configure turns a challenge response into a
 * PasswordScreenState, and handleEvent routes each UI event to a private handler. Submit and
 * forgot-password go through executePasswordAction, which marks the screen as submitting, runs the
 * action and sends the resulting ChallengeState to handleSuccess or handleFailure. handleFailure
 * then branches into input errors, recaptcha web view navigation or a mapped exception. Screen
 * data leaves through uiState and one-shot moves through navigationEvent; most routes end by
 * emitting NavigationEvent.Idle after handing the next challenge or a restart to the login
 * planner. Handlers that read the stored challengeResource skip that work while it is null, so
 * configure should run first.
 */
package com.quanerex.android.login.challenges.password.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.login.StringResourceIds
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.codes.ChallengeCodes
import com.quanerex.android.login.challenges.codes.Platform
import com.quanerex.android.login.challenges.domain.dispatcher.Dispatcher
import com.quanerex.android.login.challenges.domain.model.ChallengeState
import com.quanerex.android.login.challenges.domain.model.LoginError
import com.quanerex.android.login.challenges.domain.model.UiText
import com.quanerex.android.login.challenges.domain.resolver.PrivacyUrlResolver
import com.quanerex.android.login.challenges.domain.service.ChallengeSessionService
import com.quanerex.android.login.challenges.domain.usecase.AccountAccessLinkFinder
import com.quanerex.android.login.challenges.extensions.getNavigation
import com.quanerex.android.login.challenges.extensions.getSupportDeeplink
import com.quanerex.android.login.challenges.extensions.getValueByChallengeAndDataKey
import com.quanerex.android.login.challenges.extensions.isLoginVersionV1
import com.quanerex.android.login.challenges.infrastructure.service.RecaptchaServiceImpl
import com.quanerex.android.login.challenges.model.NavigationEvent
import com.quanerex.android.login.challenges.network.domain.provider.RequestContextResourceProvider
import com.quanerex.android.login.challenges.password.domain.model.ChallengeButton
import com.quanerex.android.login.challenges.password.domain.usecase.AnswerPasswordChallengeUseCase
import com.quanerex.android.login.challenges.password.domain.usecase.DeclinePasswordChallengeUseCase
import com.quanerex.android.login.challenges.password.domain.usecase.RestartPlanningUseCase
import com.quanerex.android.login.challenges.password.ui.mapper.PasswordScreenStateMapper
import com.quanerex.android.login.challenges.password.ui.model.AndesButtonHierarchyType
import com.quanerex.android.login.challenges.password.ui.model.ChallengeUiState
import com.quanerex.android.login.challenges.password.ui.model.PasswordScreenState
import com.quanerex.android.login.challenges.password.ui.resolver.PasswordVisibilityKeys
import com.quanerex.android.login.challenges.password.ui.resolver.UserFirstNameKeys
import com.quanerex.android.login.challenges.password.ui.resolver.UserInfoResolver
import com.quanerex.android.login.challenges.viewmodel.mapper.ErrorMessage
import com.quanerex.android.login.challenges.viewmodel.mapper.ErrorToExceptionMapper
import com.quanerex.android.login.challenges.viewmodel.mapper.ErrorUiMapper
import com.quanerex.android.login.password.domain.PillUserInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the state for one password challenge. Several handlers cast loginPlannerService,
 * restartPlanningUseCase.loginPlannerService and recaptchaService to their concrete
 * implementations to reach loginPlanner and recaptchaClient directly.
 */
@Suppress("TooManyFunctions")
class PasswordViewModel(
    private val loginPlannerService: com.quanerex.android.login.challenges.domain.service.ChallengeService,
    internal val answerPasswordUseCase: AnswerPasswordChallengeUseCase,
    internal val declinePasswordUseCase: DeclinePasswordChallengeUseCase,
    private val restartPlanningUseCase: RestartPlanningUseCase,
    private val passwordScreenStateMapper: PasswordScreenStateMapper,
    private val getHelpLinkUseCase: AccountAccessLinkFinder,
    private val privacyUrlResolver: PrivacyUrlResolver,
    internal val requestContextResourceProvider: RequestContextResourceProvider,
    private val errorUiMapper: ErrorUiMapper,
    private val baseSchedulerProvider: Dispatcher,
    private val recaptchaService: ChallengeSessionService,
    private val errorToExceptionMapper: ErrorToExceptionMapper
) : ViewModel() {

    /**
     * Single source of screen state; handlers change it with update, and configure replaces it
     * whole.
     */
    internal val _uiState = MutableStateFlow(PasswordScreenState())
    val uiState: StateFlow<PasswordScreenState> = _uiState.asStateFlow()

    /**
     * Created with no replay, so an event emitted while nothing collects is lost; with collectors
     * present, emit suspends until each has taken it.
     */
    private val _navigationEvent = MutableSharedFlow<NavigationEvent>()
    val navigationEvent: SharedFlow<NavigationEvent> = _navigationEvent.asSharedFlow()

    /**
     * Set only by configure with a non-null value; configure(null) leaves an earlier value in
     * place.
     */
    private var challengeResource: ChallengeResponseResource? = null

    /**
     * Clears genericError and raises isSubmitting before the action runs. showInputError,
     * handleRecaptchaWebView and the exception branch lower the flag again, while the success path
     * leaves it raised and hands control to the planner.
     */
    private suspend fun executePasswordAction(action: suspend () -> ChallengeState) {
        _uiState.update {
            it.copy(
                isSubmitting = true,
                genericError = null
            )
        }
        // The action runs in the caller's coroutine, so the screen stays in the submitting state
        // for as long as the action suspends.
        when (val result = action()) {
            is ChallengeState.Succeeded -> handleSuccess(result.challengeResponse)
            is ChallengeState.Failed -> handleFailure(result.failureType)
        }
    }

    private fun handleBackClick() {
        // Tears down the planning session. The pending request is cancelled first, so it cannot
        // publish after the manual result. Then processing is switched off, a result built from
        // false is published with null as the second argument, the planner leaves the error topic
        // and its state is cleared.
        val planner = (loginPlannerService as com.quanerex.android.login.challenges.infrastructure.service.LoginPlannerServiceImpl).loginPlanner
        // Cancel the in-flight request and tear down the current planning session
        planner.requestTracker.pendingRequest?.cancel()
        planner.isProcessing = false
        planner.publishResult(planner.resultFactory.create(false), null)
        planner.eventBus.unsubscribe("login_error_event_topic", planner)
        planner.clear()
        // Launched after the planner calls, which run synchronously, so collectors see Idle only
        // once teardown has finished.
        viewModelScope.launch(Dispatchers.Main) {
            _navigationEvent.emit(NavigationEvent.Idle)
        }
    }

    /**
     * A null or empty errors list means the conflict carries no codes, so the response is treated
     * as the next challenge. Otherwise only the first code is mapped and shown; for example,
     * errors [A, B] displays A's message.
     */
    private fun handleBusinessError(errorInfo: ChallengeResponseResource) {
        val errorCodes = errorInfo.errors
        if (errorCodes.isNullOrEmpty()) {
            handleSuccess(errorInfo)
            return
        }

        val uiError = errorUiMapper.mapBusinessError(
            errorCodes.first(),
            errorInfo
        )
        showInputError(uiError)
    }

    /**
     * Does nothing when no resource is stored. With a resource, it restarts planning through the
     * use case's planner only if navigation exists, but emits Idle in either case.
     */
    private fun handleChangeUserClick() {
        viewModelScope.launch {
            val resource = challengeResource
            if (resource != null) {
                resource.getNavigation()?.let { navigation ->
                    (restartPlanningUseCase.loginPlannerService as com.quanerex.android.login.challenges.infrastructure.service.LoginPlannerServiceImpl).loginPlanner.restartPlanning(
                        navigation
                    )
                }
                _navigationEvent.emit(NavigationEvent.Idle)
            }
        }
    }

    /**
     * NextStepRequired proceeds as a success, BusinessConflict goes to code-based errors,
     * EmptyInput shows the empty-field text and RecaptchaWebViewRequired navigates to the web
     * view.
     */
    private fun handleDomainFailure(error: LoginError) {
        when (error) {
            is LoginError.NextStepRequired -> handleSuccess(error.nextChallenge)
            is LoginError.BusinessConflict -> handleBusinessError(error.errorInfo)
            is LoginError.EmptyInput -> {
                // showInputError reads only the message of this ErrorMessage.
                val errorMessage = ErrorMessage(UiText.ResourceText(StringResourceIds.login_empty_field), false)
                showInputError(errorMessage)
            }
            is LoginError.RecaptchaWebViewRequired -> handleRecaptchaWebView(error.challengeResponse)
        }
    }

    /**
     * Only the exception branch sets error here; the other two branches end in showInputError or
     * in further routing.
     */
    private fun handleFailure(failureType: ChallengeState.FailureType) {
        when (failureType) {
            is ChallengeState.FailureType.LoginErrorFailure -> handleDomainFailure(failureType.error)
            is ChallengeState.FailureType.MessageFailure -> handleInfrastructureFailure(failureType.message)
            is ChallengeState.FailureType.ExceptionFailure -> {
                // Stores the mapped exception in error and lowers isSubmitting; genericError stays
                // as executePasswordAction cleared it.
                val loginException = errorToExceptionMapper.mapToLoginException(failureType.exception)
                _uiState.update { it.copy(isSubmitting = false, error = loginException) }
            }
        }
    }

    /**
     * Shares the submitting state and the success and failure routing with submit; without a
     * stored resource the coroutine ends without acting.
     */
    private fun handleForgotPasswordClick(context: Context) {
        viewModelScope.launch {
            challengeResource?.let { resource ->
                executePasswordAction { forgotPasswordAction(this@PasswordViewModel, context, resource) }
            }
        }
    }

    private fun handleHelpClick() {
        // The link lookup runs on IO; the help action switches to Main only when a link is found,
        // otherwise the click has no visible effect.
        viewModelScope.launch(Dispatchers.IO) {
            challengeResource?.let { resource ->
                val url = getHelpLinkUseCase.findAccountAccessLink(resource)
                if (url != null) {
                    withContext(Dispatchers.Main) {
                        helpAction(this@PasswordViewModel, url)
                    }
                }
            }
        }
    }

    /**
     * Infrastructure messages use the same input-error display as business errors.
     */
    private fun handleInfrastructureFailure(message: String) {
        val errorMessage = errorUiMapper.mapInfrastructureError(message = message)
        showInputError(errorMessage)
    }

    /**
     * Reached only from configure(null). Other state fields keep their values, while isSubmitting
     * is lowered and a mapped IllegalStateException carrying NULL_RESOURCE_MESSAGE becomes the
     * error.
     */
    private fun handleNullChallengeResource() {
        val mappedException = errorToExceptionMapper.mapToLoginException(
            IllegalStateException(PasswordScreenConstants.NULL_RESOURCE_MESSAGE)
        )
        _uiState.update { it.copy(isSubmitting = false, error = mappedException) }
    }

    /**
     * Recaptcha is verified only when the context is an Activity; any other context passes a null
     * config to the submit action. Verification is called before executePasswordAction, so
     * isSubmitting is raised only after it returns.
     */
    private fun handlePasswordSubmit(context: Context) {
        viewModelScope.launch {
            val resource = challengeResource ?: return@launch
            val recaptchaConfig = (context as? Activity)?.let {
                recaptchaService.verifyRecaptcha(it, PASSWORD_ACTION)
            }
            executePasswordAction { passwordSubmitAction(this@PasswordViewModel, resource, context, recaptchaConfig) }
        }
    }

    /**
     * Typing clears genericError, so a stale error disappears on the next keystroke; isSubmitting
     * is untouched.
     */
    private fun handlePasswordTextChanged(newText: String) {
        _uiState.update {
            it.copy(
                passwordText = newText,
                genericError = null
            )
        }
    }

    /**
     * Flips the current value, which starts from whatever configure read from the challenge data.
     */
    private fun handlePasswordVisibilityToggled() {
        _uiState.update {
            it.copy(
                isPasswordVisible = !it.isPasswordVisible
            )
        }
    }

    private fun handlePrivacyClick() {
        // Navigation lookup and URL resolution run on IO, and only the privacy action runs on
        // Main; with no resource or no navigation, the click is skipped.
        viewModelScope.launch(Dispatchers.IO) {
            challengeResource?.getNavigation()?.let { navigation ->
                val privacyUrlRes = privacyUrlResolver.getPrivacyUrlRes(
                    navigation.siteId!!,
                    Platform.fromId(navigation.platformId)
                )
                withContext(Dispatchers.Main) {
                    privacyAction(this@PasswordViewModel, privacyUrlRes)
                }
            }
        }
    }

    /**
     * Lowers isSubmitting, then serializes embedded.next to JSON with the shared GsonParser
     * instance so the navigation event carries the challenge as a string.
     */
    private fun handleRecaptchaWebView(challengeResponse: ChallengeResponseResource) {
        viewModelScope.launch(Dispatchers.Main) {
            _uiState.update { it.copy(isSubmitting = false) }
            val embeddedString = GsonParser.getInstance().toJson(challengeResponse.embedded.next)
            _navigationEvent.emit(NavigationEvent.SerializedChallenge(embeddedString))
        }
    }

    /**
     * The restart runs synchronously on the calling thread when navigation exists; Idle is emitted
     * even when no resource is stored.
     */
    private fun handleRetryClick() {
        challengeResource?.getNavigation()?.let { navigation ->
            (loginPlannerService as com.quanerex.android.login.challenges.infrastructure.service.LoginPlannerServiceImpl).loginPlanner.restartPlanning(navigation)
        }
        viewModelScope.launch(Dispatchers.Main) {
            _navigationEvent.emit(NavigationEvent.Idle)
        }
    }

    /**
     * Takes the first support deeplink whose code equals DEVICE_TAKE_OVER_CODE and emits its href
     * as a parsed Uri. A missing list, match or href emits nothing.
     */
    private fun handleSecuritySupportClick() {
        viewModelScope.launch(Dispatchers.Main) {
            challengeResource?.let { resource ->
                resource.getSupportDeeplink()?.deeplinks
                    ?.firstOrNull { it.code == DEVICE_TAKE_OVER_CODE }
                    ?.href?.let { href ->
                        _navigationEvent.emit(NavigationEvent.Redirect2(Uri.parse(href)))
                    }
            }
        }
    }

    /**
     * Forwards embedded.next to the planner before emitting Idle, so the planner already holds the
     * next challenge when the screen reacts. Reached from Succeeded, from NextStepRequired and
     * from a business conflict that carries no codes.
     */
    private fun handleSuccess(updatedChallenge: ChallengeResponseResource) {
        (loginPlannerService as com.quanerex.android.login.challenges.infrastructure.service.LoginPlannerServiceImpl).loginPlanner.handleChallengeResponse(
            updatedChallenge.embedded.next
        )
        viewModelScope.launch(Dispatchers.Main) {
            _navigationEvent.emit(NavigationEvent.Idle)
        }
    }

    /**
     * Common end of input errors: shows the mapped message and re-enables the screen by lowering
     * isSubmitting.
     */
    private fun showInputError(errorMessage: ErrorMessage) {
        _uiState.update {
            it.copy(
                isSubmitting = false,
                genericError = errorMessage.message
            )
        }
    }

    /**
     * Reaches the concrete recaptcha client to close recaptcha for this activity.
     */
    fun closeRecaptcha(activity: Activity) {
        (recaptchaService as RecaptchaServiceImpl).recaptchaClient.close(activity)
    }

    /**
     * Fields not passed to the new PasswordScreenState take its defaults, so a reconfigure resets
     * text, submitting and error state along with the labels.
     */
    fun configure(challengeResource: ChallengeResponseResource?) {
        if (challengeResource == null) {
            handleNullChallengeResource()
            return
        }

        this.challengeResource = challengeResource
        val navigation = challengeResource.getNavigation()
        // A null navigation becomes an empty platform id before the lookup.
        val isMercadoPago = Platform.fromId(navigation?.platformId.orEmpty()) == Platform.MERCADO_PAGO
        val isV1 = challengeResource.isLoginVersionV1()
        // The login version selects the strings and button style for forgot password, and in the
        // same way for the hint and the primary button.
        val forgotPasswordButton = if (isV1) {
            ChallengeButton(
                title = UiText.ResourceText(StringResourceIds.login_forgot_password_button),
                background = AndesButtonHierarchyType.TRANSPARENT
            )
        } else {
            ChallengeButton(
                title = UiText.ResourceText(StringResourceIds.login_v2_forgot_password_button),
                background = AndesButtonHierarchyType.QUIET
            )
        }
        val userFirstName = challengeResource.getValueByChallengeAndDataKey(
            ChallengeCodes.ENTER_PASSWORD.code,
            UserFirstNameKeys.USER_FIRST_NAME_KEY
        )?.asString
        // A present first name picks one of four name-formatted titles from the platform check and
        // the version. For example, a name with the platform check false and V1 true gives
        // login_password_title_ml_ifpe. Without a name, the same matrix picks a plain title.
        val headerTitle = when {
            userFirstName != null ->
                if (isMercadoPago && isV1) {
                    UiText.ResourceTextWithValue(StringResourceIds.login_password_title_mp_ifpe, userFirstName)
                } else if (isMercadoPago) {
                    UiText.ResourceTextWithValue(StringResourceIds.login_v2_password_title_mp_ifpe, userFirstName)
                } else if (isV1) {
                    UiText.ResourceTextWithValue(StringResourceIds.login_password_title_ml_ifpe, userFirstName)
                } else {
                    UiText.ResourceTextWithValue(StringResourceIds.login_v2_password_title_ml_ifpe, userFirstName)
                }
            isMercadoPago && isV1 -> UiText.ResourceText(StringResourceIds.login_password_title_mp)
            isMercadoPago -> UiText.ResourceText(StringResourceIds.login_v2_password_title_mp)
            isV1 -> UiText.ResourceText(StringResourceIds.login_password_title_ml)
            else -> UiText.ResourceText(StringResourceIds.login_v2_password_title_ml)
        }
        val inputHint = if (isV1) {
            UiText.ResourceText(StringResourceIds.login_password_hint)
        } else {
            UiText.ResourceText(StringResourceIds.login_v2_password_hint)
        }
        val primaryButtonText = if (isV1) {
            UiText.ResourceText(StringResourceIds.login_sign_in_button)
        } else {
            UiText.ResourceText(StringResourceIds.login_v2_primary_button)
        }
        // Non-transactional V2 challenges get a pill with username and picture, non-transactional
        // V1 challenges get only changeUserName, and transactional challenges get neither. A
        // missing username also means no pill.
        val userPill = if (!challengeResource.isTransactional && !isV1) {
            UserInfoResolver.getUsername(challengeResource)?.let { username ->
                PillUserInformation(
                    userName = username,
                    userPictureUrl = challengeResource.embedded?.login?.embedded?.user?.pictureUrl
                )
            }
        } else {
            null
        }
        val changeUserName = if (!challengeResource.isTransactional && isV1) {
            UserInfoResolver.getUsername(challengeResource)
        } else {
            null
        }
        // Defaults to visible when the challenge data has no such value.
        val isPasswordVisible = challengeResource.getValueByChallengeAndDataKey(
            ChallengeCodes.ENTER_PASSWORD.code,
            PasswordVisibilityKeys.PASSWORD_VISIBILITY_KEY
        )?.asBoolean ?: true
        val newState = PasswordScreenState(
            isPasswordVisible = isPasswordVisible,
            headerTitle = headerTitle,
            inputHint = inputHint,
            primaryButtonText = primaryButtonText,
            forgotPasswordTitle = forgotPasswordButton.title,
            forgotPasswordBackground = forgotPasswordButton.background,
            userPill = userPill,
            changeUserName = changeUserName
        )
        // Assigned directly rather than through update, so any text typed before a reconfigure is
        // discarded.
        _uiState.value = newState
    }

    /**
     * Routes each ChallengeUiState event to one handler. TextMessage carries the typed text, while
     * ContextToast and ContextDialog carry the Context used by submit and forgot-password.
     */
    @Suppress("CyclomaticComplexMethod")
    fun handleEvent(event: ChallengeUiState) {
        when (event) {
            is ChallengeUiState.Initial -> handleBackClick()
            is ChallengeUiState.Success2 -> handleHelpClick()
            is ChallengeUiState.Loading2 -> handleChangeUserClick()
            is ChallengeUiState.TextMessage -> handlePasswordTextChanged(event.text)
            is ChallengeUiState.Finished -> handlePasswordVisibilityToggled()
            is ChallengeUiState.ContextToast -> handlePasswordSubmit(event.context)
            is ChallengeUiState.ContextDialog -> handleForgotPasswordClick(event.context)
            is ChallengeUiState.Failure -> handlePrivacyClick()
            is ChallengeUiState.Cancelled -> handleSecuritySupportClick()
            is ChallengeUiState.Completed -> handleRetryClick()
        }
    }

    /**
     * Raises isSubmitting, presents recaptcha on IO, then runs the init action on Main; this
     * method never lowers the flag itself.
     */
    fun initializeRecaptcha(activity: Activity) {
        _uiState.update { it.copy(isSubmitting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            (recaptchaService as RecaptchaServiceImpl).presentRecaptcha(activity)
            withContext(Dispatchers.Main) {
                initializeRecaptchaAction(this@PasswordViewModel)
            }
        }
    }

    /**
     * DEVICE_TAKE_OVER_CODE selects the support deeplink, and PASSWORD_ACTION is the action name
     * passed to recaptcha verification.
     */
    companion object {
        private const val DEVICE_TAKE_OVER_CODE = "device_take_over"
        private const val PASSWORD_ACTION = "password"
    }
}
