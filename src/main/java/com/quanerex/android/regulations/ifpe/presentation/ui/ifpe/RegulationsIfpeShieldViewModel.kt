/*
 * Drives a shield screen that, for incoming regulation data, shows a banner, asks for a screen
 * lock, redirects to a deeplink or ends the transition. Events enter through processEvent. Each
 * handler reads the ui model from the single state flow, copies it with changes and publishes a
 * new RegulationsState. One-off actions such as the lock or the deeplink go out through a LiveData
 * of side effects. Resume and redirect read the url and session that the create handler stored,
 * and a cache shared between instances keeps the user and time of the last unlock.
 */
package com.quanerex.android.regulations.ifpe.presentation.ui.ifpe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.regulations.ifpe.data.datasource.remote.sessionless.SessionLessSiteIdRemoteDataSourceImpl
import com.quanerex.android.regulations.ifpe.data.repository.SessionRepositoryImpl
import com.quanerex.android.regulations.ifpe.domain.model.Session
import com.quanerex.android.regulations.ifpe.domain.usecase.GetSessionUseCase
import com.quanerex.android.regulations.ifpe.domain.usecase.RegulationBannerTypeParser
import com.quanerex.android.regulations.ifpe.domain.usecase.SessionCache
import com.quanerex.android.regulations.ifpe.models.RegulationsData
import com.quanerex.android.regulations.ifpe.presentation.bannerfactory.BannerFactory
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf.RegulationsEvent
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf.RegulationsIfpeShieldUiModel
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf.RegulationsSideEffect
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.udf.RegulationsState
import com.quanerex.android.regulations.ifpe.presentation.ui.model.SessionUi
import com.quanerex.android.regulations.ifpe.tracking.TrackerSingleton
import com.quanerex.android.regulations.ifpe.tracking.TrackingMapper
import com.quanerex.android.regulations.ifpe.tracking.TrackingSender
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit

class RegulationsIfpeShieldViewModel(
    // Shared instance, created lazily with double-checked locking
    private val screenLockWindowTimeUseCase: SessionCache =
        SessionCache.instance ?: synchronized(SessionCache) {
            /**
             * The second null check inside the lock stops two threads that both saw null from each
             * building a cache; only the first one stores its instance.
             */
            SessionCache.instance ?: SessionCache().also { SessionCache.instance = it }
        },
    private val getSessionUseCase: GetSessionUseCase,
    private val getBannerTypeUseCase: RegulationBannerTypeParser,
    private val bannerFactory: BannerFactory,
    private val tracker: TrackingMapper
) : ViewModel() {
    // The flow starts with a default ui model, so getCurrentUiModel has a model to copy before any
    // event arrives.
    private val _uiState =
        MutableStateFlow<RegulationsState>(
            RegulationsState.UpdateDataState(
                RegulationsIfpeShieldUiModel()
            )
        )
    // LiveData setValue must run on the main thread, so every handler that posts an effect must be
    // called there; the delayed redirect runs in viewModelScope, which uses the main dispatcher.
    private val _uiEffect = MutableLiveData<RegulationsSideEffect>()

    val uiEffect: LiveData<RegulationsSideEffect>
        get() = _uiEffect

    val uiState: StateFlow<RegulationsState>
        get() = _uiState.asStateFlow()

    // Only the banner is replaced in the copy, so the data, session and redirect flag carry over
    // into the ready state.
    private fun buildBannerTransition() {
        TrackingSender.sendEvent(
            tracker = tracker.tracker,
            path = "/person_compliance/regulated_area/build_transition_banner"
        )

        val currentUiModel = getCurrentUiModel()
        val regulationsData = currentUiModel.regulationsData
        val userSession = currentUiModel.userSession
        val session = Session(userSession.userId, userSession.siteId, userSession.isUserLogged)
        val wasRedirected = currentUiModel.wasRedirected

        // The transition type wins; the session's site is the fallback
        val bannerType =
            regulationsData.transitionType?.let {
                // Locale.ROOT makes the upper-casing the same on any device locale, so the parser
                // gets one key per value.
                getBannerTypeUseCase.toBannerType(it.uppercase(Locale.ROOT), wasRedirected)
            } ?: session.siteId?.let {
                getBannerTypeUseCase.toBannerType(it.uppercase(Locale.ROOT), wasRedirected)
            }

        val bannerStrategy = bannerFactory.getBannerStrategy(bannerType)

        // A null strategy leaves the banner null, but the state still moves to
        // ReadyToShowBannerState.
        val rui = currentUiModel.copy(banner = bannerStrategy?.getBanner())
        _uiState.value = RegulationsState.ReadyToShowBannerState(rui)
    }

    // Only terminates when keepInsideStack holds text that is not "true" in any letter case, such
    // as "false" or "no". A null or empty flag leaves the state unchanged.
    private fun clearStack() {
        val currentUiModel = getCurrentUiModel()
        val shouldKeepInsideStack = currentUiModel.regulationsData.keepInsideStack.orEmpty()

        if (shouldKeepInsideStack.isNotEmpty() && !shouldKeepInsideStack.toBoolean()) {
            _uiState.value = RegulationsState.TerminatingTransitionState(currentUiModel)
        }
    }

    private fun getCurrentUiModel(): RegulationsIfpeShieldUiModel {
        return checkNotNull(_uiState.value).uiModel
    }

    // Tracks the model as it was, then terminates with the url blanked and the flag cleared, so
    // shouldRedirect on this model returns false until new data arrives.
    private fun handleInvalidRedirect(uiModel: RegulationsIfpeShieldUiModel) {
        val params =
            mapOf(
                "regulation_data" to TrackingMapper.regulationsParams(uiModel.regulationsData),
                "was_redirected" to uiModel.wasRedirected,
                "user_session" to TrackingMapper.sessionParams(uiModel.userSession),
                "banner" to TrackingMapper.bannerParams(uiModel.banner)
            )

        TrackingSender.send(
            path = "/person_compliance/regulated_area/invalid_redirect",
            data = params
        )

        _uiState.value =
            RegulationsState.TerminatingTransitionState(
                uiModel.copy(
                    regulationsData = uiModel.regulationsData.copy(url = ""),
                    wasRedirected = false
                )
            )
    }

    private fun handleOnCreateBannerEvent(regulationData: RegulationsData) {
        // A missing intent uri or query is tracked as the literal "default".
        val queryParams = regulationData.intentUri?.encodedQuery ?: "default"
        val params = mapOf("query_params" to queryParams)

        TrackingSender.send(
            path = "/person_compliance/regulated_area/on_create",
            data = params
        )

        val sessionRepository = getSessionUseCase.sessionRepository as SessionRepositoryImpl
        val userId = AuthenticationFacade.getUserId()
        val isUserLogged = AuthenticationFacade.isUserLogged()
        // Without a session site, the sessionless site is used
        val siteId =
            AuthenticationFacade.getSiteId()
                ?: (sessionRepository.sessionLessSiteIdDataSource as SessionLessSiteIdRemoteDataSourceImpl)
                    .siteIdProvider
                    .getSiteId()
                    ?.name
        // The session is built from the authentication facade at this moment, not taken from the
        // previous model.
        val session = Session(userId, siteId, isUserLogged)

        val sui = SessionUi(session.userId, session.siteId, session.isUserLogged)

        val currentUi = getCurrentUiModel()
        // wasRedirected and banner are kept from the current model, so a second create event does
        // not undo an earlier redirect.
        val rui = currentUi.copy(regulationsData = regulationData, userSession = sui)

        _uiState.value = RegulationsState.UpdateDataState(rui)
    }

    private fun handleOnRedirectDeeplinkEvent(screenDuration: Int) {
        viewModelScope.launch {
            // screenDuration is in milliseconds, so 1500 waits 1.5 seconds, and zero or less
            // redirects at once. Clearing the ViewModel first cancels the redirect, and redirect
            // reads the state as it is when the delay ends.
            delay(screenDuration.toLong())
            redirect()
        }
    }

    private fun handleOnResumeBannerEvent() {
        TrackingSender.sendEvent(
            tracker = tracker.tracker,
            path = "/person_compliance/regulated_area/on_resume"
        )
        val currentUiModel = getCurrentUiModel()
        val regulationUrl = currentUiModel.regulationsData.url.orEmpty()
        // Order matters here. A blank url ends the transition before the lock is considered, and
        // the banner is built only when neither case applies.
        when {
            regulationUrl.isBlank() -> {
                TrackingSender.sendEvent(
                    tracker = tracker.tracker,
                    path = "/person_compliance/regulated_area/null_url_data"
                )
                _uiState.value = RegulationsState.TerminatingTransitionState(currentUiModel)
            }

            // The lock needs both shouldShowScreenLock and the regulation data to allow it.
            shouldShowScreenLock() && !currentUiModel.regulationsData.shouldSkipInternalScreenLock() -> {
                TrackingSender.sendEvent(
                    tracker = tracker.tracker,
                    path = "/person_compliance/regulated_area/show_screen_lock"
                )
                // Showing the lock changes no state; the unlock window is recorded only when
                // ScreenLockUnlockedEvent arrives.
                _uiEffect.value = RegulationsSideEffect.ShowScreenLockSideEffect
            }
            else ->
                buildBannerTransition()
        }
    }

    private fun handleValidRedirect(uiModel: RegulationsIfpeShieldUiModel) {
        val deeplink = uiModel.regulationsData.url

        val params = mapOf("deeplink" to deeplink)

        TrackingSender.send(
            path = "/person_compliance/regulated_area/redirect",
            data = params
        )

        // The flag is set before the deeplink effect is emitted, so a second redirect before
        // ResetRedirectionEvent takes the invalid path.
        _uiState.value = RegulationsState.UpdateDataState(uiModel.copy(wasRedirected = true))
        _uiEffect.value = RegulationsSideEffect.RedirectToDeeplinkSideEffect(
            deeplink = uiModel.regulationsData.url
        )
        // Runs after the update, so a termination state may replace the UpdateDataState while
        // keeping wasRedirected true.
        clearStack()
    }

    // Decides from the state at call time, not from the state at the moment the redirect event was
    // sent.
    internal fun redirect() {
        val currentUiModel = getCurrentUiModel()

        if (shouldRedirect(currentUiModel)) {
            handleValidRedirect(currentUiModel)
        } else {
            handleInvalidRedirect(currentUiModel)
        }
    }

    // An already redirected model gets the plain fallback effect; otherwise the fallback carries
    // the regulation data.
    private fun setFallbackSideEffect(uiModel: RegulationsIfpeShieldUiModel) {
        if (uiModel.wasRedirected) {
            _uiEffect.value = RegulationsSideEffect.RedirectedFallbackSideEffect
        } else {
            _uiEffect.value =
                RegulationsSideEffect.FallBackRedirectSideEffect(uiModel.regulationsData)
        }
    }

    // For example, a url "x" with the flag false gives true, while a null or empty url, or a set
    // flag, gives false.
    private fun shouldRedirect(uiModel: RegulationsIfpeShieldUiModel): Boolean =
        uiModel.regulationsData.url.isNullOrEmpty().not() && !uiModel.wasRedirected

    // Cases are checked in order. There is no lock unless the user is logged in with the checked
    // site, and none if the same user unlocked within the window. Otherwise the lock shows only
    // when no redirect has happened yet.
    private fun shouldShowScreenLock(): Boolean {
        val currentUiModel = getCurrentUiModel()
        val lastUserSession = screenLockWindowTimeUseCase.userId
        val userSession = currentUiModel.userSession
        val isLoggedInMlm = isUserLoggedInMlm(userSession)

        return when {
            !isLoggedInMlm -> false
            lastUserSession == userSession.userId && isLastSessionWithinTimeLimit() -> false
            !getCurrentUiModel().wasRedirected -> true
            else -> false
        }
    }

    private fun isUserLoggedInMlm(userSession: SessionUi): Boolean = userSession.isUserLogged && userSession.siteId == "MLM"

    // The screen lock is skipped for five minutes after it was last passed
    private fun isLastSessionWithinTimeLimit(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastTimeStamp = screenLockWindowTimeUseCase.timeStamp
        val diff = currentTime - lastTimeStamp

        // A zero timestamp means no unlock was recorded, so the result is false. An unlock 4
        // minutes ago gives a diff of 240000 ms, within the 300000 limit; 6 minutes gives 360000
        // and fails. A future timestamp gives a negative diff and also counts as within.
        return lastTimeStamp != 0L && diff <= TimeUnit.MINUTES.toMillis(5L)
    }

    private fun trackFriction(
        regulationsData: RegulationsData,
        wasRedirected: Boolean,
        frictionType: String
    ) {
        TrackerSingleton.ensureInstance()

        MeliDataTracker
            .trackEvent(null)
            .apply {
                setPath("/regulations/ifpefrictions")
                setTrackMode(TrackMode.NORMAL)
                // Null url and transition type are sent as empty strings, so every key has a
                // value.
                withData(
                    mapOf(
                        "link" to (regulationsData.url ?: ""),
                        "is_redirecting" to wasRedirected,
                        "transition_type" to (regulationsData.transitionType ?: ""),
                        "friction_type" to frictionType
                    )
                )
            }.send()
    }

    // The friction is sent through two tracking paths, but only invalid_type leads to a side
    // effect. Any other friction type is tracked with no effect and no state change.
    private fun trackFrictionHandlingFallback(frictionType: String) {
        val currentUiModel = getCurrentUiModel()
        val params =
            mapOf(
                "regulation_data" to TrackingMapper.regulationsParams(currentUiModel.regulationsData),
                "was_redirected" to currentUiModel.wasRedirected,
                "user_session" to TrackingMapper.sessionParams(currentUiModel.userSession),
                "banner" to TrackingMapper.bannerParams(currentUiModel.banner),
                "friction_type" to frictionType
            )

        TrackingSender.send(
            path = "/person_compliance/regulated_area/friction_fallback",
            data = params
        )

        trackFriction(
            regulationsData = currentUiModel.regulationsData,
            wasRedirected = currentUiModel.wasRedirected,
            frictionType = frictionType
        )

        when (frictionType) {
            "invalid_type" -> setFallbackSideEffect(currentUiModel)
        }
    }

    fun processEvent(event: RegulationsEvent) {
        when (event) {
            is RegulationsEvent.CreateBannerEvent -> handleOnCreateBannerEvent(event.regulationsData)
            is RegulationsEvent.ResetRedirectionEvent -> {
                // Only the redirect flag is cleared, keeping the data and banner, so the next
                // redirect can pass shouldRedirect again.
                val currentUiModel = getCurrentUiModel()
                _uiState.value =
                    RegulationsState.UpdateDataState(currentUiModel.copy(wasRedirected = false))
            }
            is RegulationsEvent.ResumeBannerEvent -> handleOnResumeBannerEvent()
            is RegulationsEvent.ScreenLockUnlockedEvent -> {
                val userId = getCurrentUiModel().userSession.userId
                // Stored in the shared cache rather than the ui model, so a later shield for the
                // same user within five minutes skips the lock.
                screenLockWindowTimeUseCase.timeStamp = System.currentTimeMillis()
                screenLockWindowTimeUseCase.userId = userId
            }
            is RegulationsEvent.FailureBannerTransitionEvent -> {
                trackFrictionHandlingFallback(event.frictionType)
            }
            is RegulationsEvent.RedirectDeeplinkEvent -> {
                handleOnRedirectDeeplinkEvent(event.screenDuration)
            }
        }
    }
}
