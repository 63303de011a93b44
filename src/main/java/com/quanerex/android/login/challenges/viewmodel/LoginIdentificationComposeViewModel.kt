/*
 * Runs the login identification screen: the Compose UI sends events through onUiEvent, and the
 * view model answers through two state flows, uiState for input, loading, errors and button
 * visibility, and navigationEvent for the next target to open. configure has to run first, because
 * it stores the challenge response that most handlers read, works out the registration and help
 * links, and keeps the screen loading until reCAPTCHA has been presented. On continue, the entered
 * text goes to the identify use case on the io dispatcher. The result is then applied on the main
 * dispatcher: either the next challenge is handed to the login planner, or the failure is mapped
 * into UI state. Several handlers reach the planner and reCAPTCHA by casting the injected services
 * to their concrete implementation classes.
 */
package com.quanerex.android.login.challenges.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.login.StringResourceIds
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.codes.ChallengeCodes
import com.quanerex.android.login.challenges.codes.Platform
import com.quanerex.android.login.challenges.domain.dispatcher.Dispatcher
import com.quanerex.android.login.challenges.domain.model.LoginError
import com.quanerex.android.login.challenges.domain.model.UiText
import com.quanerex.android.login.challenges.domain.model.ChallengeState as DomainChallengeState
import com.quanerex.android.login.challenges.domain.resolver.PrivacyUrlResolver
import com.quanerex.android.login.challenges.domain.service.ChallengeService
import com.quanerex.android.login.challenges.domain.service.ChallengeSessionService
import com.quanerex.android.login.challenges.domain.usecase.AccountAccessLinkFinder
import com.quanerex.android.login.challenges.domain.usecase.IdentifyUserUseCase
import com.quanerex.android.login.challenges.extensions.getNavigation
import com.quanerex.android.login.challenges.extensions.getSupportDeeplink
import com.quanerex.android.login.challenges.infrastructure.service.LoginPlannerServiceImpl
import com.quanerex.android.login.challenges.infrastructure.service.RecaptchaServiceImpl
import com.quanerex.android.login.challenges.model.ChallengeState
import com.quanerex.android.login.challenges.view.model.ChallengeState as ViewChallengeState
import com.quanerex.android.login.challenges.viewmodel.mapper.ErrorToExceptionMapper
import com.quanerex.android.login.challenges.viewmodel.mapper.ErrorUiMapper
import com.quanerex.android.login.challenges.viewmodel.state.LoginIdentificationUiState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The services are typed as interfaces, but handlers cast loginPlannerService to
 * LoginPlannerServiceImpl and recaptchaService to RecaptchaServiceImpl. Those handlers throw
 * ClassCastException if other implementations are injected.
 */
class LoginIdentificationComposeViewModel internal constructor(
    private val identifyUserUseCase: IdentifyUserUseCase,
    private val schedulerProvider: Dispatcher,
    private val loginPlannerService: ChallengeService,
    private val errorUiMapper: ErrorUiMapper,
    private val recaptchaService: ChallengeSessionService,
    private val privacyUrlResolver: PrivacyUrlResolver,
    private val getHelpLinkUseCase: AccountAccessLinkFinder,
    private val errorToExceptionMapper: ErrorToExceptionMapper
) : ViewModel() {

    internal companion object {
        private const val IDENTIFICATION_ACTION = "identification"
        private const val REGISTRATION_URI_KEY = "registration_uri"
        private const val REGISTRATION_SHOWN_KEY = "registration_shown"
        private const val DEVICE_TAKE_OVER_CODE = "device_take_over"
    }

    /**
     * Set by configure. While it is null, continue, restart, privacy and security support skip
     * their challenge work, and hasLegalIdChallenge returns false.
     */
    private var challengeResponseResource: ChallengeResponseResource? = null

    private val _uiState = MutableStateFlow(LoginIdentificationUiState())
    internal val uiState: StateFlow<LoginIdentificationUiState> = _uiState.asStateFlow()

    /**
     * Holds one value that each handler overwrites, so a collector sees only the latest target.
     * Assigning a value equal to the current one, such as Idle twice, emits nothing new, because
     * StateFlow skips equal values.
     */
    private val _navigationEvent = MutableStateFlow<ChallengeState>(ChallengeState.Completed)
    internal val navigationEvent: StateFlow<ChallengeState> = _navigationEvent.asStateFlow()

    /**
     * Comes from getHelpLinkUseCase in configure. When it is null, onHelpClick emits nothing.
     */
    private var helpUrl: String? = null
    /**
     * Stays null when the intent turns registration off, which also hides the registration button.
     */
    private var registrationDeeplink: Uri? = null

    private fun configureRegistration(intent: Intent?) {
        // A missing intent and a missing extra both default to true, so only an explicit false
        // hides registration.
        val shouldShowRegistration = intent?.getBooleanExtra(
            REGISTRATION_SHOWN_KEY,
            true
        ) ?: true
        registrationDeeplink = if (shouldShowRegistration) {
            getRegistrationUri(intent)
        } else {
            null
        }
    }

    private fun getDefaultRegistrationDeeplink(): Uri {
        return (ChallengeViewModelConstants.registrationSource +
            ChallengeViewModelConstants.registrationUriSuffix).toUri()
    }

    private fun getRegistrationUri(intent: Intent?): Uri {
        val intentUri: Uri? = intent?.getParcelableExtra(REGISTRATION_URI_KEY)
        // The intent's uri is kept only if it passes isEmptyOrNotAllowed. For example, Uri.EMPTY,
        // or a uri whose scheme differs from registrationScheme, is replaced by registrationSource
        // + registrationUriSuffix parsed as a Uri.
        return intentUri?.takeUnless { isEmptyOrNotAllowed(it) } ?: getDefaultRegistrationDeeplink()
    }

    private fun isEmptyOrNotAllowed(uri: Uri): Boolean {
        return uri == Uri.EMPTY || uri.scheme != ChallengeViewModelConstants.registrationScheme
    }

    internal fun onUiEvent(event: ViewChallengeState) {
        // The variant names don't describe the actions: Idle opens registration, Dismissed opens
        // help, Cancelled opens privacy, Success2 opens security support, Loading2 restarts and
        // Empty cancels.
        when (event) {
            is ViewChallengeState.WithText -> onInputChange(event.text)
            is ViewChallengeState.WithContext -> onContinueClick(event.context)
            is ViewChallengeState.Idle -> onCreateAccountClick()
            is ViewChallengeState.Dismissed -> onHelpClick()
            is ViewChallengeState.Cancelled -> handlePrivacyClick()
            is ViewChallengeState.Success2 -> handleSecuritySupportClick()
            is ViewChallengeState.Loading2 -> onRestartClick()
            is ViewChallengeState.Empty -> onCancelClick()
        }
    }

    private fun onRestartClick() {
        // The planner restarts only when the stored challenge yields a navigation target, but Idle
        // is emitted in every case.
        challengeResponseResource?.let { resource ->
            val navigationTarget = getNavigation(resource)
            if (navigationTarget != null) {
                val loginPlanner = (loginPlannerService as LoginPlannerServiceImpl).loginPlanner
                loginPlanner.restartPlanning(navigationTarget)
            }
        }
        _navigationEvent.value = ChallengeState.Idle
    }

    private fun onCancelClick() {
        // The steps run in this order: abort the pending request, mark login as not running, post
        // the config event, publish on the error topic, finish the activities, then emit Idle.
        val loginPlanner = (loginPlannerService as LoginPlannerServiceImpl).loginPlanner
        loginPlanner.apiClient.pendingRequest?.cancel()
        loginPlanner.isLoginRunning = false
        loginPlanner.postEvent(loginPlanner.eventProvider.createConfig(false), null)
        loginPlanner.dispatcherData.publish("login_error_event_topic", loginPlanner)
        loginPlanner.finishActivities()
        _navigationEvent.value = ChallengeState.Idle
    }

    internal fun configure(
        challengeResponseResource: ChallengeResponseResource,
        activity: Activity,
        intent: Intent?
    ) {
        // Each call replaces the stored challenge and recomputes both links, so a second call
        // overrides the first.
        this.challengeResponseResource = challengeResponseResource

        configureRegistration(intent)
        val accountAccessLinkFlow = getHelpLinkUseCase(challengeResponseResource)

        helpUrl = accountAccessLinkFlow
        // Clears any earlier errors and starts loading. A null or blank help link hides the help
        // button, and a null registration deeplink hides the registration button.
        _uiState.update { state ->
            state.copy(
                isLoading = true,
                showInputError = false,
                helperText = null,
                title = null,
                showHelpButton = !accountAccessLinkFlow.isNullOrBlank(),
                showRegistrationButton = registrationDeeplink != null
            )
        }

        // Stays loading until reCAPTCHA has been initialised for this activity.
        viewModelScope.launch(schedulerProvider.io) {
            (recaptchaService as RecaptchaServiceImpl).presentRecaptcha(activity)
            // UI state is only changed on the main dispatcher, after the reCAPTCHA work on io has
            // finished.
            withContext(schedulerProvider.main) {
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun onInputChange(value: String) {
        _uiState.update {
            it.copy(
                inputText = value,
                showInputError = false,
                helperText = null,
                title = null
            )
        }
    }

    private fun onHelpClick() {
        helpUrl?.let { url ->
            _navigationEvent.value = ChallengeState.Redirect(url.toUri())
        }
    }

    private fun onCreateAccountClick() {
        registrationDeeplink?.let { deeplink ->
            _navigationEvent.value = ChallengeState.Redirect(deeplink)
        }
    }

    /**
     * Identifies the user with the entered text, verifying reCAPTCHA first when the context is an Activity.
     */
    private fun onContinueClick(context: Context) {
        // The input is read before the state update below, so the request uses the text as it
        // stands when continue is pressed.
        val value = _uiState.value.inputText
        _uiState.update {
            it.copy(
                isLoading = true,
                showInputError = false,
                helperText = null,
                requestError = null
            )
        }

        challengeResponseResource?.also { challenge ->
            viewModelScope.launch(schedulerProvider.io) {
                // When the context is not an Activity, recaptchaConfig is null and the use case
                // receives null.
                val recaptchaConfig = (context as? Activity)?.let { act ->
                    (recaptchaService as RecaptchaServiceImpl).verifyRecaptcha(act, IDENTIFICATION_ACTION)
                }

                // Both result types switch to the main dispatcher before any UI state or
                // navigation is changed.
                when (val result = identifyUserUseCase(value, challenge, context, recaptchaConfig)) {
                    is DomainChallengeState.Succeeded -> withContext(schedulerProvider.main) {
                        handleSuccess(result.challengeResponse)
                    }

                    is DomainChallengeState.Failed -> withContext(schedulerProvider.main) {
                        handleFailure(result.failureType)
                    }
                }
            }
        }
    }

    private fun handlePrivacyClick() {
        // The resolver call runs on io, and only the resulting Route is posted on main. Nothing is
        // emitted when there is no stored challenge or no navigation target.
        viewModelScope.launch(schedulerProvider.io) {
            challengeResponseResource?.let { resource ->
                val navigationTarget = getNavigation(resource)
                if (navigationTarget != null) {
                    // The target's platformId goes through Platform.fromId, and its siteId is
                    // passed with a non-null assertion.
                    val platform = Platform.fromId(navigationTarget.platformId)
                    val siteId = navigationTarget.siteId
                    val targetUri = privacyUrlResolver(siteId!!, platform)
                    withContext(schedulerProvider.main) {
                        _navigationEvent.value = ChallengeState.Route(targetUri)
                    }
                }
            }
        }
    }

    private fun handleSecuritySupportClick() {
        // Only the first complaint with code device_take_over and a non-null href leads to a
        // Redirect. Without one, nothing is emitted.
        viewModelScope.launch(schedulerProvider.main) {
            challengeResponseResource?.let { resource ->
                val navigationTarget = getSupportDeeplink(resource)
                if (navigationTarget != null) {
                    navigationTarget.complaint?.also { complaintList ->
                        val deviceTakeOver = complaintList.firstOrNull { it.code == DEVICE_TAKE_OVER_CODE }
                        deviceTakeOver?.href?.also { targetUrl ->
                            val uri = targetUrl.toUri()
                            _navigationEvent.value = ChallengeState.Redirect(uri)
                        }
                    }
                }
            }
        }
    }

    private fun handleBusinessError(
        errorInfo: ChallengeResponseResource
    ) {
        // Only the first error is shown. A null or empty errors list sends the response down the
        // success path instead.
        val firstError = errorInfo.errors?.firstOrNull()
        if (firstError != null) {
            val currentInput = _uiState.value.inputText
            val uiError = errorUiMapper.mapError(firstError, errorInfo, currentInput)
            // A retryable error shows its message as helper text under a flagged field. Any other
            // error shows it as the title, which stays until onSnackbarDismissed clears it.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    showInputError = uiError.isRetryable,
                    helperText = if (uiError.isRetryable) uiError.message else null,
                    title = if (uiError.isRetryable) {
                        null
                    } else {
                        uiError.message
                    }
                )
            }
        } else {
            handleSuccess(errorInfo)
        }
    }

    private fun handleInfrastructureFailure(message: String) {
        val uiError = errorUiMapper.mapInfrastructureError(message)
        // Infrastructure messages only go to the title, so the input field is never flagged for
        // them.
        _uiState.update {
            it.copy(
                isLoading = false,
                showInputError = false,
                helperText = null,
                title = uiError.message
            )
        }
    }

    private fun handleFailure(failureType: DomainChallengeState.FailureType) {
        when (failureType) {
            is DomainChallengeState.FailureType.LoginErrorFailure -> handleDomainFailure(failureType.error)
            is DomainChallengeState.FailureType.MessageFailure -> handleInfrastructureFailure(failureType.message)
            is DomainChallengeState.FailureType.ExceptionFailure -> {
                // Only isLoading and requestError change here. Helper text and input error were
                // already cleared when continue was pressed.
                val loginException = errorToExceptionMapper.mapToLoginException(failureType.exception)
                _uiState.update { uiState ->
                    uiState.copy(
                        isLoading = false,
                        requestError = loginException
                    )
                }
            }
        }
    }

    private fun handleDomainFailure(error: LoginError) {
        // NextStepRequired goes through the same path as a success, while BusinessConflict may
        // also end in handleSuccess when it carries no errors.
        when (error) {
            is LoginError.EmptyInput -> showEmptyInputError()
            is LoginError.BusinessConflict -> handleBusinessError(error.errorInfo)
            is LoginError.RecaptchaWebViewRequired -> handleRecaptchaWebView(error.challengeResponse)
            is LoginError.NextStepRequired -> handleSuccess(error.nextChallenge)
        }
    }

    private fun handleRecaptchaWebView(challengeResponse: ChallengeResponseResource) {
        _uiState.update { state ->
            state.copy(
                isLoading = false
            )
        }
        // Only embedded.next is serialized, and it is serialized with Gson. Loading is cleared
        // before the serialized challenge is emitted.
        val json = GsonParser.getInstance().toJson(challengeResponse.embedded.next)
        _navigationEvent.value = ChallengeState.SerializedChallenge(json)
    }

    internal fun hasLegalIdChallenge(): Boolean {
        // Returns false when configure has not stored a challenge yet.
        return challengeResponseResource?.hasChallengeFor(ChallengeCodes.LEGAL_ID.code) ?: false
    }

    private fun showEmptyInputError() {
        // Leaves title and requestError as they were, and replaces the helper text with the
        // empty-field resource.
        _uiState.update {
            it.copy(
                isLoading = false,
                showInputError = true,
                helperText = UiText.ResourceText(StringResourceIds.login_empty_field)
            )
        }
    }

    internal fun handleDeserializationError(exception: Throwable) {
        // Applies the same mapping and state change as ExceptionFailure, for errors raised outside
        // the identify flow.
        val loginException = errorToExceptionMapper.mapToLoginException(exception)
        _uiState.update { uiState ->
            uiState.copy(
                isLoading = false,
                requestError = loginException
            )
        }
    }

    private fun validateUpdatedChallenge(updatedChallenge: ChallengeResponseResource): ChallengeResponseResource? {
        // Accepts embedded.next only when its type is non-null and non-empty. For example, a next
        // whose type is "" gives null, and loading is cleared with no navigation.
        val nextAction = updatedChallenge.embedded?.next?.takeUnless { it.type.isNullOrEmpty() }
        if (nextAction == null) {
            _uiState.update {
                it.copy(
                    isLoading = false
                )
            }
        }
        return nextAction
    }

    private fun handleSuccess(updatedChallenge: ChallengeResponseResource) {
        // The planner receives the validated next challenge, not the whole response. When
        // validation returns null, no navigation event is emitted.
        val nextChallenge = validateUpdatedChallenge(updatedChallenge)
        if (nextChallenge != null) {
            _uiState.update { state ->
                state.copy(
                    isLoading = false
                )
            }
            (loginPlannerService as LoginPlannerServiceImpl).loginPlanner.handleChallengeResponse(nextChallenge)
            // Idle is emitted only after the planner has been given the challenge.
            _navigationEvent.value = ChallengeState.Idle
        }
    }

    internal fun onSnackbarDismissed() {
        // Clears only the title, leaving the helper text and input error as they are.
        _uiState.update { it.copy(title = null) }
    }
}
