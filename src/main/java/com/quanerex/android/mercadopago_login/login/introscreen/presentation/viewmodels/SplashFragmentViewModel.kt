/*
 * Drives the splash screen: on creation it picks a country code and saves it, then loadFirstImage
 * asks the remote repository for intro content. Every event goes through onEvent, and every
 * result, remote or local, goes through the same ProcessResult step. A result with a usable first
 * screen updates uiState, sets the restyling flag and theme, publishes the model to content and
 * queues NavigateToNext on effects. A failure, or content whose first bitmap is missing, switches
 * to the local use case and records a fallback track. uiState, content and effects are the three
 * outputs the screen observes.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels

import android.util.DisplayMetrics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.RestylingGate
import com.quanerex.android.mercadopago_login.login.introscreen.domain.IntroScreenResult
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenCallback
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenEvent
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenRepository
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenUseCase
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.UpdateRestylingIntroFlagUseCaseImpl
import com.quanerex.android.mercadopago_login.login.introscreen.state.IntroScreenState
import com.quanerex.android.mercadopago_login.login.introscreen.state.NavigateToNext
import com.quanerex.android.mercadopago_login.login.introscreen.state.SplashEvent
import com.quanerex.android.mercadopago_login.login.introscreen.state.SplashUiState
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp3.migrationassistant.ThemeConfigurator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for IntroScreen.
 * Handles UI logic, image loading and offline/fallback scenarios.
 */
class SplashFragmentViewModel(
    private val getContentRemote: IntroScreenRepository,
    private val getContentLocal: IntroScreenUseCase,
    private val siteIdHelper: SiteIdHelper,
    private val trackingHelper: LoginTracker,
    private val getLoggedUseCase: IntroScreenEvent,
    private val updateRestylingIntroFlagUseCase: IntroScreenCallback,
) : ViewModel() {

    companion object {
        /**
         * Key under which the site id goes into both the fallback track and the splash view track.
         */
        private const val USER_COUNTRY_CODE = "user_country_code"
    }

    private val _uiState = MutableStateFlow(SplashUiState())
    val uiState: StateFlow<SplashUiState> = _uiState.asStateFlow()

    /**
     * A buffered channel read through receiveAsFlow hands each effect to one collector once, so a
     * navigation is not replayed when the screen collects again.
     */
    private val _effects = Channel<IntroScreenState>(Channel.BUFFERED)
    val effects: Flow<IntroScreenState> = _effects.receiveAsFlow()

    /**
     * LiveData with the loaded intro screen content.
     */
    private val _content = MutableLiveData<IntroScreenModel>()
    val content: LiveData<IntroScreenModel> = _content

    init {
        resolveSiteId()
    }

    private fun resolveSiteId() {
        // A freshly resolved code wins; when resolution yields null, the code already in storage
        // is saved again, and with neither nothing is saved.
        siteIdHelper.resolveCountryCode()?.let { countryCode ->
            siteIdHelper.saveCountryCode(countryCode)
        } ?: siteIdHelper.countryCodeStorage.getCountryCode()?.let { stored ->
            siteIdHelper.saveCountryCode(stored)
        }
    }

    /**
     * Load the first image of the splash.
     */
    fun loadFirstImage(resolution: Resolution) {
        onEvent(SplashEvent.LoadFirstImage(resolution))
    }

    /**
     * Unified event handling function.
     * This function processes all ViewModel events.
     */
    fun onEvent(event: SplashEvent) {
        when (event) {
            is SplashEvent.LoadFirstImage -> handleLoadFirstImage(event.resolution)
            is SplashEvent.ProcessResult -> handleProcessResult(event.result, event.resolution)
            is SplashEvent.LoadFallback -> handleLoadFallback(event.resolution)
            is SplashEvent.TrackSplashView -> handleTrackSplashView()
        }
    }

    /**
     * Handle load first image event.
     * Loads the first image of the splash from the remote content.
     */
    private fun handleLoadFirstImage(resolution: Resolution) {
        // Builds a new state that keeps only the previous model, so the last content can stay on
        // screen while loading, and any other field returns to its default.
        _uiState.update { currentState ->
            SplashUiState(
                isLoading = true,
                introScreenModel = currentState.introScreenModel,
            )
        }
        // isLogged() is read once per request and passed to the repository together with the
        // resolution.
        viewModelScope.launch {
            // catch turns an upstream exception into a Failure, so errors take the same route as a
            // failed result and end in the fallback.
            getContentRemote.getContent(resolution, getLoggedUseCase.isLogged())
                .catch { throwable -> emit(IntroScreenResult.Failure(throwable)) }
                .collect { result ->
                    onEvent(SplashEvent.ProcessResult(result, resolution))
                }
        }
    }

    /**
     * Handle process result event.
     * If success, apply restyling flag, update UI and navigate.
     * On failure, loads local fallback.
     */
    private fun handleProcessResult(
        result: IntroScreenResult,
        resolution: Resolution,
    ) {
        if (result is IntroScreenResult.Success) {
            @Suppress("UNCHECKED_CAST")
            val data = result.data as? IntroScreenModel
            data?.let {
                // Content judged unusable goes to local content even though the remote call
                // succeeded.
                if (validateErrorLoadingBitmap(it)) {
                    onEvent(SplashEvent.LoadFallback(resolution))
                } else {
                    _uiState.update { _ ->
                        SplashUiState(
                            isLoading = false,
                            introScreenModel = it,
                        )
                    }
                    // Apply the restyling flag resolved for this content
                    val gateResult = RestylingGate.evaluate(it.restylingMode, it.experiment)
                    // The context for applyTheme is taken from the concrete
                    // UpdateRestylingIntroFlagUseCaseImpl behind the callback.
                    val context = (updateRestylingIntroFlagUseCase as UpdateRestylingIntroFlagUseCaseImpl).context
                    MigrationAssistantStateHolder.restylingFlag = gateResult.flag
                    ThemeConfigurator.applyTheme(context)
                    // Runs on viewModelScope's main dispatcher, because this handler is reached
                    // from a collect inside viewModelScope, so setting value directly is allowed.
                    _content.value = it
                    // send runs in its own coroutine because this handler is not a suspend
                    // function.
                    viewModelScope.launch { _effects.send(NavigateToNext(it)) }
                }
            }
        } else {
            // Failure results, and any other non-Success result, lead to local content.
            onEvent(SplashEvent.LoadFallback(resolution))
        }
    }

    /**
     * Handle fallback event.
     * Loads local content when remote fails.
     */
    private fun handleLoadFallback(resolution: Resolution) {
        viewModelScope.launch {
            getContentLocal.getContent(resolution, getLoggedUseCase.isLogged())
                .catch { exception -> AppMonitoring.errorTracking.addCustomError(exception) }
                .collect { result ->
                    onEvent(SplashEvent.ProcessResult(result, resolution))
                    // Track fallback content usage
                    val item = hashMapOf(USER_COUNTRY_CODE to siteIdHelper.fetchSiteId())
                    sendTrack(TrackType.APP, "/intro_screen/fallback_content", item)
                }
        }
    }

    /**
     * Handle splash view tracking event.
     */
    private fun handleTrackSplashView() {
        val item = hashMapOf(USER_COUNTRY_CODE to siteIdHelper.fetchSiteId().name)
        sendTrack(TrackType.VIEW, "/intro_screen/splash_view", item)
    }

    /**
     * Sends a melidata track with the application context and the current experiment, if any.
     */
    private fun sendTrack(type: TrackType, path: String, data: Map<String, Any?>) {
        val applicationContext = trackingHelper.resolveApplicationContext()
        val builder = TrackBuilder(type, path)
        builder.withApplicationContext(applicationContext)
        // The experiment is added only when both the holder and its info exist.
        trackingHelper.experimentHolder?.getExperimentInfo()?.let { info ->
            builder.addExperiment(info.name, info.variant)
        }
        builder.withData(data)
        builder.send()
    }

    /**
     * Handle splash view tracking.
     */
    fun trackSplashView() {
        onEvent(SplashEvent.TrackSplashView)
    }

    private fun validateErrorLoadingBitmap(introScreenModel: IntroScreenModel): Boolean {
        // Because && binds tighter than ||, this is true when there are no screens, or when the
        // first bitmap is null and the model is remote. A local model with a null first bitmap is
        // still shown.
        val screens = introScreenModel.screens
        return screens.isEmpty() ||
            screens.first().bitmap == null &&
            introScreenModel.isRemote
    }

    /**
     * Select resolution based on screen density.
     */
    fun selectResolution(densityDpi: Int): Resolution {
        // Boundaries overlap and when takes the first match: 240 dpi gives HDPI, not XHDPI, and
        // 400 gives XXHDPI. Values under 160 or over 640 fall to MDPI.
        return when (densityDpi) {
            in DisplayMetrics.DENSITY_MEDIUM..DisplayMetrics.DENSITY_HIGH -> Resolution.HDPI
            in DisplayMetrics.DENSITY_HIGH..DisplayMetrics.DENSITY_XHIGH -> Resolution.XHDPI
            in DisplayMetrics.DENSITY_XHIGH..DisplayMetrics.DENSITY_XXHIGH -> Resolution.XXHDPI
            in DisplayMetrics.DENSITY_XXHIGH..DisplayMetrics.DENSITY_XXXHIGH -> Resolution.XXXHDPI
            else -> Resolution.MDPI
        }
    }
}
