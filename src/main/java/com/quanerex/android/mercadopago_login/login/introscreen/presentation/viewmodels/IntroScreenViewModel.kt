/*
 * Drives an intro carousel shown before login. It loads a list of screens from a content use case
 * (local or remote), preloads their images and publishes the list both through LiveData holders
 * and through one IntroScreenUiState StateFlow. One-shot commands such as navigation, the spinner
 * and network errors go out through a conflated effects channel. View events enter through the
 * public onEvent, and content results enter through the private onEvent overload; both paths end
 * in the screen-list helpers or in effects. The site id resolved at construction stays in the
 * state and is used by the login, registration and privacy-policy navigations.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mercadopago_login.login.introscreen.domain.DataSourceResult
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenAction
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenCheckers
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenEvent2
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenParams
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.LoginSuccessUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.state.IntroScreenEffect
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.state.IntroScreenEvent
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.state.IntroScreenUiState
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.sso.SsoLogin
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.tracking.ReasonFrictionContent
import com.quanerex.android.mercadopago_login.login.utils.ImagePreloadUtils
import com.quanerex.android.mercadopago_login.login.utils.IntroScreenBackendErrorException
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.ScreenLockManager.OnboardingType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntroScreenViewModel(
    private val getContentUseCase: IntroScreenAction,
    private val siteIdHelper: SiteIdHelper,
    val trackingHelper: LoginTracker,
    private val imagePreloadUtils: ImagePreloadUtils,
    private val saveLoggedUseCase: IntroScreenParams,
    private val getLoggedUseCase: IntroScreenEvent2,
    private val ssoHelper: SsoLogin,
    private val checkPrivacyPolicyUseCase: IntroScreenCheckers,
    private val handleLoginSuccessUseCase: LoginSuccessUseCase,
    private val privacyPolicyUriProvider: PrivacyPolicyUrlProvider,
    private val networkUtils: NetworkUtils,
) : ViewModel() {
    /**
     * Read by clearBitmaps, which recycles the bitmaps of the screens held here when the ViewModel
     * is cleared.
     */
    private val _introScreenModel = MutableLiveData<IntroScreenModel>()
    val introScreenModel: LiveData<IntroScreenModel> = _introScreenModel

    /**
     * Last IntroScreenModel received from a Local or Remote content result. A later result whose
     * data is not an IntroScreenModel leaves this value as it is.
     */
    private val _content = MutableLiveData<IntroScreenModel>()
    val content: LiveData<IntroScreenModel> = _content

    /**
     * Published screen list in LiveData form. Every change to it is mirrored into uiState.screens,
     * so both holders carry the same list.
     */
    private val _screens = MutableLiveData<List<ScreenModel>>()
    val screens: LiveData<List<ScreenModel>> = _screens

    /**
     * Starts false in init and becomes true once loadIntroScreenModel has accepted a non-empty
     * model.
     */
    private var _calledIntroScreenViewModel = MutableLiveData<Boolean>()
    val calledIntroScreenViewModel: LiveData<Boolean> = _calledIntroScreenViewModel

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    
    /**
     * Single source of UI state. It is changed only through update/copy, so concurrent writers do
     * not lose each other's fields.
     */
    private val _uiState = MutableStateFlow(IntroScreenUiState())

    
    val uiState: StateFlow<IntroScreenUiState> = _uiState.asStateFlow()

    
    /**
     * CONFLATED keeps only the newest unreceived effect and never suspends the sender. If two
     * effects are sent before the collector reads, only the second is delivered. receiveAsFlow
     * hands each effect to just one collector.
     */
    private val _effects = Channel<IntroScreenEffect>(Channel.CONFLATED)
    val effects: Flow<IntroScreenEffect> = _effects.receiveAsFlow()

    /**
     * Stays true until the first handleLoginSuccess call; after that, every later success event is
     * ignored.
     */
    private var isLoginFinishNotTriggered = true
    /**
     * Set to true by the first sendOnboardingType call and never reset in this class.
     */
    private var isOnboardingTypeSent = false

    init {
        _calledIntroScreenViewModel.value = false
        // The resolved country code takes priority. The cached code is used only when resolution
        // returns null, and if both are null nothing is saved before the site id is fetched.
        val countryCode = siteIdHelper.resolveCountryCode()
        if (countryCode != null) {
            siteIdHelper.saveCountryCode(countryCode)
        } else {
            val cachedCode = siteIdHelper.countryCodeStorage.getCountryCode()
            if (cachedCode != null) {
                siteIdHelper.saveCountryCode(cachedCode)
            }
        }
        val siteId = siteIdHelper.fetchSiteId()

        // deviceSiteId may be null. The privacy-policy branch of handleLoginClick then skips
        // navigation because it cannot build a URI.
        _uiState.update { it.copy(deviceSiteId = siteId) }
    }

    /**
     * Puts a screen at the front of the list so it can be shown before the rest finish loading.
     * Two screens count as the same when image, heading, subheading and tracking are equal.
     * Example: the list is [A, B] and the model matches A but carries a new bitmap. The list stays
     * [A, B] and only A's bitmap and imageSource change. A model with a different heading gives
     * [model, A, B].
     */
    private fun addFirstScreen(model: ScreenModel) {
        // toMutableList copies only the list, so the ScreenModel objects are shared. Changing a
        // bitmap below also changes the object inside the list that was published before.
        val currentScreens = _screens.value?.toMutableList() ?: mutableListOf()

        val firstExistingScreen = currentScreens.getOrNull(0)

        if (firstExistingScreen == null ||
            firstExistingScreen.image != model.image ||
            firstExistingScreen.heading != model.heading ||
            firstExistingScreen.subheading != model.subheading ||
            firstExistingScreen.tracking != model.tracking
        ) {
            currentScreens.add(0, model)
        } else {
            if (model.bitmap != null && model.bitmap != firstExistingScreen.bitmap) {
                firstExistingScreen.bitmap = model.bitmap
                firstExistingScreen.imageSource = model.imageSource
            }
        }

        // Both holders are set to empty before the new list. LiveData observers on the main thread
        // therefore receive an empty list first and then the full one.
        clearScreens()
        _screens.value = currentScreens
        _uiState.update { it.copy(screens = currentScreens) }
    }

    /**
     * Merges screens into the published list using the same four-field identity as addFirstScreen.
     * Example: the list is [A] and the input is [A', C], where A' equals A in those fields and has
     * a bitmap. The result is [A, C], with A taking A''s bitmap, and loading is marked finished.
     * An empty input returns early and leaves isLoading unchanged.
     */
    private fun addScreens(newScreens: List<ScreenModel>) {
        if (newScreens.isEmpty()) return

        val currentScreens = _screens.value?.toMutableList() ?: mutableListOf()

        newScreens.forEach { newScreen ->
            val existingIndex = currentScreens.indexOfFirst {
                it.image == newScreen.image &&
                    it.heading == newScreen.heading &&
                    it.subheading == newScreen.subheading &&
                    it.tracking == newScreen.tracking
            }

            if (existingIndex != -1) {
                val existingScreen = currentScreens[existingIndex]
                // A null bitmap never overwrites one that is already loaded, and an equal bitmap
                // changes nothing.
                if (newScreen.bitmap != null && newScreen.bitmap != existingScreen.bitmap) {
                    existingScreen.bitmap = newScreen.bitmap
                    existingScreen.imageSource = newScreen.imageSource
                }
            } else {
                currentScreens.add(newScreen)
            }
        }

        clearScreens()
        _screens.value = currentScreens
        _isLoading.value = false
        _uiState.update { it.copy(screens = currentScreens, isLoading = false) }
    }

    
    private fun attemptSSO() {
    }

    /**
     * Frees native bitmap memory. The isRecycled check prevents a bitmap from being recycled
     * twice, and the reference is nulled in every case.
     */
    private fun clearBitmaps() {
        _introScreenModel.value?.screens?.forEach { screen ->
            screen.bitmap?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            screen.bitmap = null
        }
    }

    private fun clearScreens() {
        // Resets the list in both holders. loadIntroScreen and both merge helpers call this before
        // publishing, so an old list is never shown next to a new one.
        _screens.value = listOf()
        _uiState.update { it.copy(screens = emptyList()) }
    }

    
    private fun handleActivityResultCanceled() {
        viewModelScope.launch {
            // Hides the spinner that the click handlers show before navigating away.
            _effects.send(IntroScreenEffect.ShowSpinner(show = false))
        }
    }

    
    private fun handleFirstImageLoaded() {
        // Called from the image preloader's callback, which marks the images as loaded in the
        // state.
        _uiState.update { it.copy(isImagesLoaded = true) }
    }

    /**
     * Marks the user as logged in and asks the use case what comes next. Orchestrator results send
     * ExecuteStartupOrchestrator only when a deeplink is present. Otherwise NavigateToHome is sent
     * when there is an intent, followed by Dismiss when shouldFinish is set; with no intent,
     * Dismiss is sent alone.
     */
    private fun handleLoginSuccess(onboardingType: OnboardingType) {
        // Only the first login success is handled
        if (!isLoginFinishNotTriggered) return
        // The flag is cleared before launching, so a second event arriving while this coroutine
        // runs also returns early.
        isLoginFinishNotTriggered = false

        viewModelScope.launch {
            
            _uiState.update { it.copy(isUserLogged = true) }

            sendOnboardingType(onboardingType)

            val result = handleLoginSuccessUseCase.invoke(onboardingType)

            
            // The redirect is tracked with the intent's data URI as a string whenever an intent
            // exists, including when the orchestrator branch is taken.
            result.intent?.let { intent ->
                trackingHelper.trackRedirect(intent.data.toString())
            }

            
            if (result.shouldExecuteOrchestrator) {
                result.orchestratorDeeplink?.let {
                    _effects.send(IntroScreenEffect.ExecuteStartupOrchestrator(it))
                }
            } else {
                
                val intent = result.intent
                if (intent != null) {
                    _effects.send(IntroScreenEffect.NavigateToHome(intent))
                    if (result.shouldFinish) {
                        _effects.send(IntroScreenEffect.Dismiss)
                    }
                } else if (result.shouldFinish) {
                    _effects.send(IntroScreenEffect.Dismiss)
                }
            }
        }
    }

    private fun handlePrivacyPolicyAuthorized() {
        viewModelScope.launch {
            // Reads deviceSiteId at send time, not from a snapshot taken earlier.
            _effects.send(IntroScreenEffect.NavigateToLogin(_uiState.value.deviceSiteId))
        }
    }

    
    private fun handleSSOFailure() {
    }

    private fun handleSSOSuccess(onboardingType: OnboardingType) {
        handleLoginSuccess(onboardingType)
    }

    
    private fun handleUserAlreadyLogged() {
        // A user who is already logged in goes through the normal success path with FROM_LOGIN as
        // the onboarding type.
        handleLoginSuccess(OnboardingType.FROM_LOGIN)
    }

    
    private fun handleViewInitialized() {
    }

    /**
     * A model counts as local when it is not remote or when its first screen's imageSource is
     * "local". first() throws NoSuchElementException for a remote model with no screens;
     * loadIntroScreenModel returns before that case.
     */
    private fun isLocalScreen(introScreenModel: IntroScreenModel): Boolean {
        return !introScreenModel.isRemote || introScreenModel
            .screens
            .first()
            .imageSource == "local"
    }

    /**
     * Local and Remote results are handled the same way. The loading flag is copied, the content
     * is replaced when the data is an IntroScreenModel, and the current content's screens are
     * merged. All other results end with loading set to false, and only Failure is also tracked.
     */
    private fun onEvent(viewState: DataSourceResult) {
        when (viewState) {
            is DataSourceResult.Local -> {
                _isLoading.value = viewState.isLoading
                _uiState.update { it.copy(isLoading = viewState.isLoading) }
                (viewState.data as? IntroScreenModel)?.let { _content.value = it }
                // Merges the stored content, not only the new data. A result without a model
                // re-merges the previous screens, which the identity check turns into bitmap
                // updates at most.
                _content.value?.screens?.let {
                    addScreens(it)
                }
            }
            is DataSourceResult.Remote -> {
                _isLoading.value = viewState.isLoading
                _uiState.update { it.copy(isLoading = viewState.isLoading) }
                (viewState.data as? IntroScreenModel)?.let { _content.value = it }
                _content.value?.screens?.let {
                    addScreens(it)
                }
            }
            else -> {
                if (viewState is DataSourceResult.Failure) {
                    onFailure(viewState)
                }
                _isLoading.value = false
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Sends two tracking events for a content failure: a friction-content reason and a friction
     * event that carries the class name and message.
     */
    private fun onFailure(failure: DataSourceResult.Failure) {
        val exception = failure.error
        val className = if (!IntroScreenViewModel::class.java.canonicalName.isNullOrEmpty()) {
            IntroScreenViewModel::class.java.canonicalName.orEmpty()
        } else {
            ""
        }
        val reason = if (
            exception is IntroScreenBackendErrorException
        ) {
            ReasonFrictionContent.BACKEND_ERROR.value
        } else {
            ReasonFrictionContent.MOBILE_ERROR.value
        }
        // Example: a backend exception with message "Timeout" and status 500 gives "TimeoutStatus
        // code:500". Other exceptions use their message, or an empty string when the message is
        // null.
        val exceptionMessage = if (exception is IntroScreenBackendErrorException) {
            "${exception.message.orEmpty()}Status code:${exception.statusCode}"
        } else {
            exception.message.orEmpty()
        }

        trackingHelper.trackFrictionContent(reason)

        trackErrorLoadIntroScreen(
            className = className,
            exceptionMessage = exceptionMessage,
            reason = reason,
        )
    }

    private fun sendOnboardingType(onboardingType: OnboardingType) {
        if (!isOnboardingTypeSent) {
            isOnboardingTypeSent = true
        }
    }

    /**
     * Every load error is reported under the same path, error id and style. Only the reason, the
     * message text and the exception text differ between calls.
     */
    private fun trackErrorLoadIntroScreen(className: String, exceptionMessage: String, reason: String) {
        trackingHelper.trackFriction(
            path = ERROR_LOADING_INTRO_SCREEN_PATH,
            errorId = LOADING_INTRO_SCREEN_ERROR_ID,
            style = NON_SCREEN_DATA_STYLE,
            reason = reason,
            extraData = mapOf(
                MESSAGE_KEY to "Error loading intro screen in $className",
                EXCEPTION_KEY to exceptionMessage,
            ),
        )
    }

    
    /**
     * Checks run in order: a current screen exists, the login tap is tracked, the network is
     * available, and then the privacy policy when its flag is on. Only after all of these are the
     * spinner and login navigation sent. A failed check stops the coroutine after its own effect,
     * or after none.
     */
    fun handleLoginClick() {
        viewModelScope.launch {
            val currentState = _uiState.value
            val currentIndex = currentState.currentScreenIndex
            // getOrNull covers an empty list and an index left over from an earlier, longer list.
            // This case is reported as friction with counts so it can be diagnosed.
            val currentScreen = currentState.screens.getOrNull(currentIndex)

            if (currentScreen == null) {
                trackingHelper.trackFriction(
                    path = "intro_screen/login_click_null_screen",
                    errorId = "null_screen_on_login_click",
                    style = NON_SCREEN_DATA_STYLE,
                    reason = "currentScreen is null when handleLoginClick was called",
                    extraData = mapOf(
                        "current_index" to currentIndex.toString(),
                        "screens_count" to currentState.screens.size.toString(),
                        "screens_loaded" to currentState.screens.isNotEmpty().toString(),
                        "is_loading" to currentState.isLoading.toString(),
                    )
                )
                return@launch
            }

            // The screen's tracking map is copied, so the added keys do not change the
            // ScreenModel. Example: a tracking map of {id=x} at index 2 with an empty imageSource
            // becomes {id=x, component_order=2, source=source_unknown}.
            val trackingData = currentScreen.tracking.toMutableMap()
            trackingData["component_order"] = currentIndex
            trackingData["source"] = currentScreen.imageSource.ifEmpty { "source_unknown" }

            // The tap is tracked before the network check, so taps made while offline are recorded
            // too.
            trackingHelper.trackLogin(trackingData, AuthenticationInstance.isUserLogged)

            if (!networkUtils.isNetworkAvailable()) {
                _effects.send(IntroScreenEffect.ShowNetworkError(NETWORK_ERROR_MESSAGE))
                return@launch
            }

            // The flag defaults to false, so the privacy-policy check runs only when remote
            // configuration turns it on.
            val isPrivacyPolicyEnabled = FeatureFlagChecker.isFeatureEnabled(
                "is_login_privacy_policy_enabled",
                false
            )

            if (isPrivacyPolicyEnabled) {
                val isLogged = checkPrivacyPolicyUseCase.invoke()

                // A false status sends the user to the privacy policy instead of login. Without a
                // site id, no URI is built and nothing is sent, yet login is still not reached.
                if (!isLogged.status) {
                    val uri = currentState.deviceSiteId?.let {
                        privacyPolicyUriProvider.buildPrivacyPolicyUri(it)
                    }
                    if (uri != null) {
                        _effects.send(IntroScreenEffect.NavigateToPrivacyPolicy(uri))
                    }
                    return@launch
                }
            }

            _effects.send(IntroScreenEffect.ShowSpinner(true))
            _effects.send(IntroScreenEffect.NavigateToLogin(_uiState.value.deviceSiteId))
        }
    }

    
    /**
     * Follows the same order as handleLoginClick, but has no privacy-policy step and tracks the
     * tap through trackRegistration without the logged-in flag.
     */
    fun handleRegistrationClick() {
        viewModelScope.launch {
            val currentState = _uiState.value
            val currentIndex = currentState.currentScreenIndex
            val currentScreen = currentState.screens.getOrNull(currentIndex)

            if (currentScreen == null) {
                trackingHelper.trackFriction(
                    path = "intro_screen/registration_click_null_screen",
                    errorId = "null_screen_on_registration_click",
                    style = NON_SCREEN_DATA_STYLE,
                    reason = "currentScreen is null when handleRegistrationClick was called",
                    extraData = mapOf(
                        "current_index" to currentIndex.toString(),
                        "screens_count" to currentState.screens.size.toString(),
                        "screens_loaded" to currentState.screens.isNotEmpty().toString(),
                        "is_loading" to currentState.isLoading.toString(),
                    )
                )
                return@launch
            }

            val trackingData = currentScreen.tracking.toMutableMap()
            trackingData["component_order"] = currentIndex
            trackingData["source"] = currentScreen.imageSource.ifEmpty { "source_unknown" }

            trackingHelper.trackRegistration(trackingData)

            if (!networkUtils.isNetworkAvailable()) {
                _effects.send(
                    IntroScreenEffect.ShowNetworkError(NETWORK_ERROR_MESSAGE)
                )
                return@launch
            }

            _effects.send(IntroScreenEffect.ShowSpinner(true))
            _effects.send(IntroScreenEffect.NavigateToRegistration(_uiState.value.deviceSiteId))
        }
    }

    
    /**
     * Local models are merged right away, on the caller's thread. Remote models load bitmaps in a
     * coroutine: screens that already have a bitmap are left out of the preload. When every screen
     * already has one, the model is merged unchanged.
     */
    fun loadBitmapScreens(introScreenModel: IntroScreenModel) {
        if (!isLocalScreen(introScreenModel)) {
            viewModelScope.launch {
                try {
                    _isLoading.value = true
                    _uiState.update { it.copy(isLoading = true) }

                    val screensToLoad = introScreenModel.screens.filterNot { it.hasBitmap() }

                    if (screensToLoad.isEmpty()) {
                        addScreens(introScreenModel.screens)
                        return@launch
                    }

                    // The filtered model keeps the campaign id and remote flag, so the preloader
                    // sees the same model metadata with fewer screens.
                    val filteredIntroScreenModel = IntroScreenModel(
                        campaignId = introScreenModel.campaignId,
                        screens = screensToLoad,
                        isRemote = introScreenModel.isRemote
                    )

                    val loadedModel = imagePreloadUtils.loadImages(
                        filteredIntroScreenModel
                    ) { aVoid ->
                        handleFirstImageLoaded()
                    }
                    // Only the screens that were just loaded are merged here. Screens that already
                    // had a bitmap are expected to be in the list already, through setFirstScreen
                    // or an earlier merge.
                    addScreens(loadedModel.screens)
                } catch (e: Exception) {
                    // Any preload exception is tracked as a mobile error together with the
                    // exception message.
                    val reason = ReasonFrictionContent.MOBILE_ERROR
                    trackingHelper.trackFrictionContent(reason.value)
                    val className = if (!this::class.java.canonicalName.isNullOrEmpty()) {
                        this::class.java.canonicalName.orEmpty()
                    } else {
                        ""
                    }
                    val exceptionMessage = e.message.orEmpty()
                    trackErrorLoadIntroScreen(
                        className = className,
                        exceptionMessage = exceptionMessage,
                        reason = reason.value,
                    )
                }
            }
        } else {
            addScreens(introScreenModel.screens)
        }
    }

    
    /**
     * Empties the list, fetches the logged-in flag, then streams content results into onEvent. The
     * catch turns upstream exceptions into a Failure result. It does not cover exceptions thrown
     * inside onEvent during collect.
     */
    fun loadIntroScreen(resolution: Resolution) {
        viewModelScope.launch {
            clearScreens()
            val isLoggedIn = getLoggedUseCase.invoke()
            getContentUseCase.invoke(resolution, isLoggedIn)
                .catch { e ->
                    emit(DataSourceResult.Failure(e))
                }
                .collect { onEvent(it) }
        }
    }

    /**
     * Ignores null models and models with no screens. The first screen is published before the
     * bitmaps load, so it can be shown at once; the later merge matches it by its four fields and
     * fills in its bitmap instead of adding it again.
     */
    fun loadIntroScreenModel(introScreenModel: IntroScreenModel?) {
        if (introScreenModel != null) {
            if (introScreenModel.screens.isEmpty()) return

            setFirstScreen(introScreenModel.screens.first())

            loadBitmapScreens(introScreenModel)

            setCalledIntroScreenViewModel(true)
        }
    }

    public override fun onCleared() {
        // Bitmaps are recycled before the base class tears down the ViewModel.
        clearBitmaps()
        super.onCleared()
    }

    /**
     * The index is stored without a bounds check. The click handlers read it through getOrNull.
     */
    fun onPageChanged(pageIndex: Int) {
        _uiState.update { it.copy(currentScreenIndex = pageIndex) }
    }

    // Density buckets share their edges; the first matching range wins.
    fun selectResolution(densityDpi: Int): Resolution {
        // Example: 240 gives HDPI, not XHDPI, and 480 gives XXHDPI. Values below 160 or above 640
        // give MDPI.
        return when (densityDpi) {
            in 160..240 -> Resolution.HDPI
            in 240..320 -> Resolution.XHDPI
            in 320..480 -> Resolution.XXHDPI
            in 480..640 -> Resolution.XXXHDPI
            else -> Resolution.MDPI
        }
    }

    fun setCalledIntroScreenViewModel(value: Boolean) {
        _calledIntroScreenViewModel.value = value
    }

    fun setFirstScreen(screenModel: ScreenModel) {
        addFirstScreen(screenModel)
    }

    fun setIsLogged() {
        // Runs the save in viewModelScope without waiting for it, so it is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            saveLoggedUseCase.invoke()
        }
    }

    /**
     *
     *  MVVM events
     *
     */
    
    fun onEvent(event: IntroScreenEvent) {
        // Each view event is mapped to exactly one handler. The handler is chosen by this table,
        // not by the event's name: Created runs the already-logged success path, Skipped goes to
        // login and Retry marks the images as loaded.
        when (event) {
            is IntroScreenEvent.Back -> handleActivityResultCanceled()
            is IntroScreenEvent.Created -> handleUserAlreadyLogged()
            is IntroScreenEvent.Destroyed -> handleViewInitialized()
            is IntroScreenEvent.Started -> attemptSSO()
            is IntroScreenEvent.SSOSucceeded -> handleSSOSuccess(event.onboardingType)
            is IntroScreenEvent.Resumed -> handleSSOFailure()
            is IntroScreenEvent.LoginSucceeded -> handleLoginSuccess(event.onboardingType)
            is IntroScreenEvent.Skipped -> handlePrivacyPolicyAuthorized()
            is IntroScreenEvent.LoginClicked -> handleLoginClick()
            is IntroScreenEvent.RegistrationClicked -> handleRegistrationClick()
            is IntroScreenEvent.PageChanged -> onPageChanged(event.pageIndex)
            is IntroScreenEvent.Retry -> handleFirstImageLoaded()
        }
    }

    /**
     * Identifiers used for friction tracking, plus the text sent with ShowNetworkError by both
     * click handlers.
     */
    companion object {
        private const val TAG = "IntroScreenViewModel"
        private const val LOADING_INTRO_SCREEN_ERROR_ID = "error_loading_intro_screen"
        private const val ERROR_LOADING_INTRO_SCREEN_PATH = "intro_screen/error_loading_intro_screen"
        private const val EXCEPTION_KEY = "exception"
        private const val MESSAGE_KEY = "message"
        private const val NON_SCREEN_DATA_STYLE = "non_screen_data"
        private const val ATTRIBUTABLE_TO_MERCADOPAGO = "mercadopago"
        private const val NETWORK_ERROR_MESSAGE = "No hay conexión a internet"
    }
}
