/*
 * Drives a full-screen modal opened from a deeplink: setUp copies the id, origin, fallback
 * deeplink and button decorators from the intent's query parameters into fields, and the fetches,
 * navigation and tracking events read them from there. Two fetch paths publish state
 * independently: fetchFujiModal maps the API's observed modal to FullModalDomain and puts a
 * FujiViewState into uiState, while fetchModal pushes raw results into modalUiState. Navigation
 * leaves through LiveData (openModal, fallbackDeeplinkNavigation, genericErrorNavigation), and
 * both event methods write into one shared event-data map. Call setUp before fetching; otherwise
 * modalId is still null when it is sent to the API.
 */
package com.quanerex.android.modalsengine.ui.viewModels

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.modalsengine.di.ModalsDependencies
import com.quanerex.android.modalsengine.model.ApiError
import com.quanerex.android.modalsengine.model.Actions
import com.quanerex.android.modalsengine.model.Button
import com.quanerex.android.modalsengine.model.FullModalDomain
import com.quanerex.android.modalsengine.model.ModalsEngineButton
import com.quanerex.android.modalsengine.model.Page
import com.quanerex.android.modalsengine.model.ModalsEngineResponse
import com.quanerex.android.modalsengine.model.Result
import com.quanerex.android.modalsengine.repository.ModalRepository
import com.quanerex.android.modalsengine.repository.dataSources.ModalRemoteDataSourceImpl
import com.quanerex.android.modalsengine.services.ModalsApiService
import com.quanerex.android.modalsengine.ui.viewModels.skeletons.SkeletonModels
import com.quanerex.android.modalsengine.ui.viewModels.trackDelegates.TrackDataHolder
import com.quanerex.android.modalsengine.ui.viewModels.uiModels.ModalUi
import com.quanerex.android.modalsengine.ui.viewModels.uiModels.ModalUiState
import com.quanerex.android.modalsengine.utils.Constants.ErrorType
import com.quanerex.android.modalsengine.utils.ModalTracker
import com.quanerex.android.mp3.common.cache.model.mapResult
import com.quanerex.android.mp3.common.cache.model.mapToScreenState
import com.quanerex.android.mp3.common.cache.withFujiCache
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The fetch methods cast modalRepository.dataSource to ModalRemoteDataSourceImpl, so a repository
 * passed in with any other data source type makes them throw ClassCastException.
 */
class FullModalViewModel(
    // Builds and caches the shared service, data source and repository when missing
    private val modalRepository: ModalRepository = ModalsDependencies.repository
        ?: ModalRepository(ModalsDependencies.dataSource ?: ModalRemoteDataSourceImpl(ModalsDependencies.service
        ?: RestClient.createBuilder(MODALS_ENGINE_API).addConverterFactory(GsonConverterFactory.create()).withFujiCache().createService(ModalsApiService::class.java).also { modalsApiService ->
            ModalsDependencies.service = modalsApiService
        }).also { modalRemoteDataSourceImpl -> ModalsDependencies.dataSource = modalRemoteDataSourceImpl }).also { modalRepository ->
        ModalsDependencies.repository = modalRepository
    },
) : ViewModel() {
    // Stays null until setUp finds an "id" query parameter, and is passed to both API calls even
    // when null.
    private var modalId: String? = null
    private var modalFrom: String? = null
    // When non-null, navigateToErrorScreen sends the user here instead of to the generic error
    // screen.
    private var fallbackDeeplink: String? = null
    // The two decorators are never read here except to be forwarded into ModalUi by openFullModal.
    private var primaryCtaDecorator: String? = null
    private var secondaryCtaDecorator: String? = null
    // Both event methods only add or overwrite entries in this one map, so keys written for an
    // earlier event are still present in later ones.
    private val trackDataHolder = TrackDataHolder()
    // Holds Loading until fetchModal's flow emits its first result.
    private val _modalUiState: MutableStateFlow<Result<ModalsEngineResponse>> = MutableStateFlow(Result.Loading)
    val modalUiState: StateFlow<Result<ModalsEngineResponse>> = _modalUiState.asStateFlow()
    private val _openModalMLD = MutableLiveData<ModalUi>()
    private val _fallbackDeeplinkNavigationMLD = MutableLiveData<String>()
    private val _genericErrorNavigationMLD: MutableLiveData<Pair<ErrorType, String?>> = MutableLiveData()

    // Starts as a skeleton placeholder, which the screen shows until fetchFujiModal emits.
    private val _uiState = MutableStateFlow(ModalUiState(FujiViewState.Loading(SkeletonModels.PLACEHOLDER)))
    val uiState: StateFlow<ModalUiState> = _uiState.asStateFlow()

    // Set by setUp to MigrationAssistantStateHolder.forced.
    private val _initModal = MutableLiveData<Boolean>()


    val eventData: HashMap<String, String> get() = trackDataHolder.eventData

    val fallbackDeeplinkNavigation: LiveData<String> get() = _fallbackDeeplinkNavigationMLD

    val genericErrorNavigation: LiveData<Pair<ErrorType, String?>> get() = _genericErrorNavigationMLD

    val initModal: LiveData<Boolean> get() = _initModal

    val openModal: LiveData<ModalUi> get() = _openModalMLD

    // Without a data URI every field keeps its current value; with one, each missing parameter
    // sets its field to null.
    private fun obtainQueryParameters(intent: Intent) {
        val uri = intent.data
        if (uri != null) {
            modalId = uri.getQueryParameter(QUERY_PARAM_ID)
            modalFrom = uri.getQueryParameter(QUERY_PARAM_FROM)
            fallbackDeeplink = uri.getQueryParameter(QUERY_PARAM_DEEPLINK)
            primaryCtaDecorator = uri.getQueryParameter(QUERY_PARAM_PRIMARY_CTA_DECORATOR)
            secondaryCtaDecorator = uri.getQueryParameter(QUERY_PARAM_SECONDARY_CTA_DECORATOR)
        }
    }

    // Keeps the HTTP status for error display and uses 0 for anything else; a 404 response gives
    // Data(404), while an exception thrown for a dropped connection gives Data(0).
    private fun Throwable.toErrorData(): FujiViewState.Error<FullModalDomain> {
        val code = if (this is HttpException) {
            this.code()
        } else {
            0
        }
        return FujiViewState.Error(this, FujiViewState.Error.Data(code))
    }

    // Each call starts a new collection in viewModelScope without stopping an earlier one, so both
    // keep writing uiState; mapping runs on the IO dispatcher because flowOn sits above it.
    fun fetchFujiModal() {

        viewModelScope.launch {
            val flow = (modalRepository.dataSource as ModalRemoteDataSourceImpl).apiService.observeModal(modalId)
                .mapResult(::toFullModalDomain)
                .flowOn(Dispatchers.IO)

            // catch only sees exceptions from upstream of it, such as request or mapping failures,
            // and turns them into an error state that carries the HTTP code.
            flow
                .catch { e ->
                    _uiState.update { ModalUiState(e.toErrorData()) }
                }
                .collect { result ->
                    val state = result.mapToScreenState(FujiViewState.Error.Data(0)) { it }
                    _uiState.update { ModalUiState(state) }
                }

        }

    }


    // The outer launch only registers the flow with launchIn, so collection lasts until the
    // ViewModel is cleared, and every extra call adds another collector writing to _modalUiState.
    fun fetchModal() {
        viewModelScope.launch {
            (modalRepository.dataSource as ModalRemoteDataSourceImpl).getModal(modalId).onEach { result ->
                _modalUiState.value = result
            }.launchIn(viewModelScope)
        }
    }

    // A fallback deeplink takes priority over the error kind: with one set, it is tracked (or a
    // missing id is reported) and emitted for navigation; without it, Kind.NETWORK gives (NETWORK,
    // modalId) and every other kind gives (GENERIC, modalId).
    fun navigateToErrorScreen(apiError: ApiError) {
        fallbackDeeplink?.let {
            modalId?.let { id ->
                sendModalErrorFallbackEvent(id, modalFrom, it)
            } ?: run {
                // Navigation to the fallback still happens after this report; only the event is
                // skipped.
                trackModalIdNullException()
            }
            _fallbackDeeplinkNavigationMLD.value = it
        } ?: run {
            if (apiError.kind == ApiError.Kind.NETWORK) {
                _genericErrorNavigationMLD.value = Pair(ErrorType.NETWORK, modalId)
            } else {
                _genericErrorNavigationMLD.value = Pair(ErrorType.GENERIC, modalId)
            }
        }
    }

    // Bundles the response with the deeplink origin and decorators so the observer has everything
    // the modal screen needs.
    fun openFullModal(modal: ModalsEngineResponse) {
        _openModalMLD.value = ModalUi(modal, modalFrom, primaryCtaDecorator, secondaryCtaDecorator)
    }

    fun getModalId(): String? = modalId

    // The id, origin and modal type keys are written only for a non-null id, and the origin is the
    // fixed "full" rather than modalFrom; a null errorType is stored as an empty string.
    fun sendModalErrorEvent(modalId: String?, errorType: String?) {
        val trackData = trackDataHolder.eventData
        modalId?.let {
            trackData[ID] = it
            trackData[FROM] = FULL_MODAL
            trackData[MODAL_TYPE] = FULL_MODAL
        }
        trackData[TYPE] = errorType ?: ""
        ModalTracker.trackEvent(ERROR_EVENT, null, trackData, null)
    }

    // The identifying keys need both id and origin to be non-null, while the link is always
    // written, so a null origin sends only the link plus any keys left from earlier events.
    fun sendModalErrorFallbackEvent(modalId: String?, modalFrom: String?, fallbackDeeplink: String) {
        val trackData = trackDataHolder.eventData
        if (modalId != null && modalFrom != null) {
            trackData[ID] = modalId
            trackData[FROM] = modalFrom
            trackData[MODAL_TYPE] = FULL_MODAL
        }
        trackData[LINK] = fallbackDeeplink
        ModalTracker.trackEvent(FALLBACK_EVENT, null, trackData, null)
    }

    // Must run before the fetches so that modalId and the other fields are filled in.
    fun setUp(intent: Intent) {
        obtainQueryParameters(intent)
        _initModal.value = MigrationAssistantStateHolder.forced
    }

    fun trackModalIdNullException() {
        CrashReporter.report(TrackableException(EXCEPTION_MESSAGE))
    }

    // The QUERY_PARAM_* names must match the deeplink's query keys; ID and QUERY_PARAM_ID share a
    // value but one names the tracking key and the other the URI parameter.
    companion object {
        private const val MODALS_ENGINE_API = "https://api.shop.example/modals-engine-middlend/"
        private const val QUERY_PARAM_ID = "id"
        private const val QUERY_PARAM_FROM = "from"
        private const val QUERY_PARAM_DEEPLINK = "fallback_deeplink"
        private const val QUERY_PARAM_PRIMARY_CTA_DECORATOR = "primary_cta_decorator"
        private const val QUERY_PARAM_SECONDARY_CTA_DECORATOR = "secondary_cta_decorator"
        private const val ID = "id"
        private const val FROM = "from"
        private const val MODAL_TYPE = "modal_type"
        private const val TYPE = "type"
        private const val LINK = "link"
        private const val FULL_MODAL = "full"
        private const val ERROR_EVENT = "error"
        private const val FALLBACK_EVENT = "fallback"
        private const val EXCEPTION_MESSAGE = "Missing modal id on deeplink"
    }
}

/**
 * The modal of a modals-engine response, as the Fuji modal screen draws it: one page per data
 * entry (its asset name is the page image), the primary and secondary buttons and the text link
 * (the response's plain "action"), and whether the close button is hidden (shown by default).
 */
private fun toFullModalDomain(response: ModalsEngineResponse): FullModalDomain =
    FullModalDomain(
        pages = response.data.orEmpty().map { data ->
            Page(
                title = data.title.orEmpty(),
                subtitle = data.subtitle.orEmpty(),
                image = data.assetName.orEmpty(),
            )
        },
        actions = response.action?.let { action ->
            Actions(
                primary = action.primary?.toButton(),
                secondary = action.secondary?.toButton(),
                textLink = action.action?.toButton(),
            )
        },
        hideClose = response.hideClose ?: false,
        eventData = response.eventData,
        experiments = response.experiments,
    )

/**
 * Title becomes the button text and link becomes its deeplink, each passed through unchanged.
 */
private fun ModalsEngineButton.toButton(): Button = Button(text = title, deeplink = link)
