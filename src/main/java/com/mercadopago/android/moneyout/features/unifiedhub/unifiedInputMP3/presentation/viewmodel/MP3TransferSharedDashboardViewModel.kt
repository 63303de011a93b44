/*
 * Holds the shared state of the unified transfer dashboard and turns UI requests into status
 * events. Most public methods launch on viewModelScope and pass a status to one of three private
 * setStatus overloads, each of which writes a ConsumableEvent to its own LiveData. Bottom sheets
 * and the QR animation go through StateFlows and helper functions that receive this ViewModel.
 * setIntentData stores intent query values in the SavedStateHandle, and later calls read them back
 * to rebuild the entry Uri and to add flow_id and journey_id to outgoing deeplinks and tracks, so
 * those reads find nothing until setIntentData has run. A debounced contact-sync pipeline is wired
 * up only when isSiteMLM() is true at construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.google.android.gms.internal.mlkit_vision_face.d0
import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.quanerex.android.ccapcommons.extensions.isNotNullAndNotEmpty
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CrowdingRepository
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.AmbiguityBottomSheetData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.EventSnackbar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ClipboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ConfigureClipboard
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardSkeletonState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateFromRecentContactWithMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplinkFromInputWithMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SendTrack
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetPixKeyTypeAndValue
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowContent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowError
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowErrorScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowSkeleton
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowSnackBar
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SavedStateHandle is the single store for intent keys; every getter and decorator reads it
 * live, so values set or removed at any time affect the next deeplink, track or Uri built. The
 * modal guard is a plain AtomicBoolean that is not saved in the handle, so a newly created
 * instance can show the deeplink modal again.
 */
class MP3TransferSharedDashboardViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set only by saveHeaderData; stays null until that is called.
     */
    var search: Header.Search? = null
    /**
     * Supplies the io and main dispatchers used with launch and withContext; replaced through the
     * secondary constructor.
     */
    internal var dispatcher: ViewStateHolder = DefaultViewStateHolder()
    /**
     * Defaults to the shared getInstance() repository; it backs the journey id fallback in
     * deeplinks and webview URLs.
     */
    private var transferSessionRepository: TransferSessionRepository = TransferSessionRepository.getInstance()
    private val crowdingRepository: CrowdingRepository = CrowdingRepositoryImpl()

    /**
     * Receives every DashboardStatus; setStatus wraps each value in a new ConsumableEvent.
     */
    private val _unifiedSharedStatus = MutableLiveData<ConsumableEvent<DashboardStatus>>()
    var unifiedSharedStatus: LiveData<ConsumableEvent<DashboardStatus>> = _unifiedSharedStatus

    /**
     * Written by the DashboardSkeletonState overload of setStatus.
     */
    private val _dashboardStatus = MutableLiveData<ConsumableEvent<DashboardSkeletonState>>()
    var dashboardStatus: LiveData<ConsumableEvent<DashboardSkeletonState>> = _dashboardStatus

    /**
     * Written by the DashboardEffect overload of setStatus.
     */
    private val _searchStatus = MutableLiveData<ConsumableEvent<DashboardEffect>>()
    var searchStatus: LiveData<ConsumableEvent<DashboardEffect>> = _searchStatus
    /**
     * Exposed only as a read-only StateFlow view of this private backing flow.
     */
    private val _isBottomSheetVisible = MutableStateFlow(false)
    val isBottomSheetVisible = _isBottomSheetVisible.asStateFlow()
    /**
     * Starts at INIT.
     */
    private val _hasToLaunchQrAnimation = MutableStateFlow(AnimationState.INIT)
    val hasToLaunchQrAnimation: StateFlow<AnimationState> = _hasToLaunchQrAnimation.asStateFlow()
    /**
     * Null until a model is assigned.
     */
    private val _bottomSheetModel = MutableStateFlow<BottomSheetModel?>(null)
    val bottomSheetModel = _bottomSheetModel.asStateFlow()

    /**
     * Compose State so composables recompose when setPermissionCard changes it.
     */
    private val _showPermissionCard = mutableStateOf(false)
    val showPermissionCard: State<Boolean> = _showPermissionCard

    // Flow con debounce para evento de sincronización de contactos
    private val syncContactsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // Guard para que el modal del deep link se muestre solo una vez por instancia del ViewModel
    private val modalDeeplinkShown = AtomicBoolean(false)

    /**
     * Delegates to the primary constructor first, so the default repository, field initializers
     * and init block all run before the injected dispatcher and repository replace the defaults.
     * The debounce in init uses viewModelScope, not the injected dispatcher.
     */
    constructor(
        dispatcher: ViewStateHolder,
        savedStateHandle: SavedStateHandle,
        transferSessionRepository: TransferSessionRepository,
    ) : this(savedStateHandle) {
        this.dispatcher = dispatcher
        this.transferSessionRepository = transferSessionRepository
    }

    init {
        // Configurar el debounce para sincronización de contactos
        if (isSiteMLM()) {
            // Calls to syncContacts less than 500 ms apart collapse into one ShowContent, posted
            // 500 ms after the last call. For example, calls at 0, 200 and 400 ms give a single
            // ShowContent at about 900 ms. onEach runs in viewModelScope, so the LiveData write
            // happens on the main thread.
            @OptIn(FlowPreview::class)
            syncContactsFlow
                .debounce(500L)
                .onEach {
                    // Emitir ShowContent cuando se complete el debounce
                    setStatus(ShowContent)
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Agrega flow_id del savedStateHandle al deeplink si no existe, y agrega journey_id a la URL del webview si existe
     */
    @SuppressLint("VisibleForTests")
    internal fun addFlowIdAndJourneyIdToDeeplink(deeplink: String): String {
        val uri = deeplink.toUri()
        val queryParams = mutableMapOf<String, String>()

        // Obtener los query parameters existentes
        uri.queryParameterNames.forEach { paramName ->
            uri.getQueryParameter(paramName)?.let { paramValue ->
                queryParams[paramName] = paramValue
            }
        }

        // Plain substring test over the whole deeplink, including query values, so any deeplink
        // containing "webview" anywhere takes the webview branch and gets no flow_id or
        // journey_id.
        val isWebviewDeeplink = deeplink.contains("webview")

        // Agregar flow_id para deeplinks que no son webview, si no existe
        if (!isWebviewDeeplink && queryParams["flow_id"].isNullOrEmpty()) {
            // Adds the key only when the handle contains it. If the key is stored with a null
            // value, the result is an empty "flow_id=" parameter.
            if (savedStateHandle.contains("flow_id")) {
                val savedFlowId = savedStateHandle.get<String>("flow_id")
                queryParams["flow_id"] = savedFlowId ?: ""
            }
        }

        // Agregar journey_id para deeplinks que no son webview, si no existe
        if (!isWebviewDeeplink && queryParams["journey_id"].isNullOrEmpty()) {
            // The handle key uses a hyphen ("journey-id"), while the deeplink parameter uses an
            // underscore ("journey_id").
            if (savedStateHandle.contains("journey-id")) {
                val savedJourneyId = savedStateHandle.get<String>("journey-id")
                // The repository and "Unknown" fallbacks are reached only when the key exists with
                // a null value. An absent key adds nothing.
                queryParams["journey_id"] = savedJourneyId ?: transferSessionRepository.getJourneyId() ?: "Unknown"
            }
        }

        // Si es un deeplink de webview, procesar el query parameter "url" para agregar journey_id
        if (isWebviewDeeplink && queryParams["url"].isNotNullAndNotEmpty()) {
            // The value arrives already decoded from getQueryParameter. appendQueryParameter
            // re-encodes it when the query is rebuilt below.
            val webViewUrl: String? = queryParams["url"]
            queryParams["url"] = webViewUrl?.let { url -> appendJourneyIdToUrl(url) } ?: ""
        }

        // Construir nuevamente la URI con los query parameters actualizados
        val builder = uri.buildUpon().clearQuery()
        // Builder appends encode each key and value.
        queryParams.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }

        return builder.build().toString()
    }

    /**
     * Agrega flow_id y journey_id del savedStateHandle al Track si no existen en extraData
     */
    private fun addFlowIdAndJourneyIdToTrack(track: Track?) {
        // Agregar flow_id si no existe
        if (track?.extraData?.get("flow_id").isNullOrEmpty()) {
            // Mutates the track's extraData map in place. A null track or null extraData leaves
            // everything unchanged. Unlike the deeplink path, a missing saved value becomes ""
            // here and the repository is not consulted.
            track?.extraData?.let { extraData ->
                val savedFlowId = savedStateHandle.get<String>("flow_id")
                extraData["flow_id"] = savedFlowId ?: ""
            }
        }

        // Agregar journey_id si no existe
        if (track?.extraData?.get("journey_id").isNullOrEmpty()) {
            // Reads the hyphenated "journey-id" key but writes it under "journey_id".
            track?.extraData?.let { extraData ->
                val savedJourneyId = savedStateHandle.get<String>("journey-id")
                extraData["journey_id"] = savedJourneyId ?: ""
            }
        }
    }

    /**
     * Agrega el journey_id como query parameter a una URL
     */
    @SuppressLint("VisibleForTests")
    private fun appendJourneyIdToUrl(journeyIdUrl: String): String {
        // Reads from the repository, not the SavedStateHandle, so this id can differ from the one
        // stored from the intent.
        val journeyId = transferSessionRepository.getJourneyId() ?: "Unknown"
        // Appends the parameter without checking for an existing journey_id in the URL.
        return Uri.parse(journeyIdUrl).buildUpon().appendQueryParameter("journey_id", journeyId).build().toString()
    }

    fun configClipboardBottomSheet(flowId: String, journeyId: String) {
        viewModelScope.launch {
            setStatus(ConfigureClipboard(flowId, journeyId))
        }
    }

    fun createAmbiguityBottomSheetModel(
        ambiguityBottomSheetData: AmbiguityBottomSheetData
    ) {
        // Building runs on the io dispatcher; the builder receives this ViewModel to publish its
        // result.
        viewModelScope.launch(dispatcher.io) {
            buildAmbiguityBottomSheetModel(
                ambiguityBottomSheetData = ambiguityBottomSheetData,
                viewModel = this@MP3TransferSharedDashboardViewModel
            )
        }
    }

    fun createBottomSheetModel(
        id: String,
        options: ProfileItem.Options,
        extraData: HashMap<String, String> = hashMapOf(),
        origin: OriginAction,
        isFavorite: Boolean = false,
    ) {
        // Same pattern as the ambiguity sheet: build off the main thread and hand over this
        // ViewModel.
        viewModelScope.launch(dispatcher.io) {
            buildBottomSheetModel(
                options = options,
                id = id,
                isFavorite = isFavorite,
                extraData = extraData,
                origin = origin,
                viewModel = this@MP3TransferSharedDashboardViewModel
            )
        }
    }

    fun getCrowdingTextByKey(key: String): String {
        return crowdingRepository.getCrowdingText(key)
    }

    fun getIntentData(key: String): String? {
        // Returns whatever was stored under the key, including keys written through
        // setIntentData(key, value).
        return savedStateHandle[key]
    }

    fun getIntentUri(): Uri? {
        // Returns null when setIntentData(Uri) has never stored a base, or after resetIntentKeys
        // removed it.
        val baseUri = savedStateHandle.get<String>(BASE_URI_KEY) ?: return null
        return baseUri.toUri().buildUpon().apply {
            savedStateHandle.get<String>("flow")?.let {
                appendQueryParameter("flow", it)
            }
            savedStateHandle.get<String>("flow_id")?.let {
                appendQueryParameter("flow_id", it)
            }
            savedStateHandle.get<String>("template_id")?.let {
                appendQueryParameter("template_id", it)
            }
            savedStateHandle.get<String>("journey-id")?.let {
                appendQueryParameter("journey-id", it)
            }
            savedStateHandle.get<String>("skipped_modal_id")?.let {
                appendQueryParameter("skipped_modal_id", it)
            }
            savedStateHandle.get<String>("child_fragment_tag_key")?.let {
                appendQueryParameter("child_fragment_tag_key", it)
            }
        }.build()
    }

    /** @return `true` only the first time; subsequent calls for the same ViewModel return `false`. */
    fun markModalDeeplinkShownIfFirst(): Boolean =
        modalDeeplinkShown.compareAndSet(false, true)

    /**
     * A null deeplink launches a coroutine that does nothing.
     */
    fun navigateToDeeplink(deeplink: String?, isFinish: Boolean = false) {
        viewModelScope.launch {
            deeplink?.openDeeplink(viewModel = this@MP3TransferSharedDashboardViewModel, isFinish = isFinish)
        }
    }

    fun navigateToDeeplinkFromInputWithInteractionScreen(deeplink: String, interactionScreen: InteractionScreen?) {
        viewModelScope.launch {
            // Decorates the deeplink on the launching context, then switches to the main
            // dispatcher for navigation.
            val deeplinkWithParams = addFlowIdAndJourneyIdToDeeplink(deeplink)
            withContext(dispatcher.main) {
                deeplinkWithParams.navigateWithInteractionScreenDeeplink(
                    viewModel = this@MP3TransferSharedDashboardViewModel,
                    interactionScreen = interactionScreen,
                )
            }
        }
    }

    fun navigateToDeeplinkFromInputWithMetadata(deeplink: String, value: String?) {
        viewModelScope.launch {
            // The decorated deeplink travels inside the status; observers of unifiedSharedStatus
            // receive it together with the raw value.
            val deeplinkWithParams = addFlowIdAndJourneyIdToDeeplink(deeplink)
            setStatus(
                NavigateToDeeplinkFromInputWithMetadata(
                    deeplinkWithParams,
                    value
                )
            )
        }
    }

    fun navigateToDeeplinkWithMetaData(deeplink: String, profileId: String) {
        viewModelScope.launch {
            // Same decoration as input navigation, but paired with the profile id of a recent
            // contact.
            val deeplinkWithParams = addFlowIdAndJourneyIdToDeeplink(deeplink)
            setStatus(
                NavigateFromRecentContactWithMetadata(
                    deeplinkWithParams,
                    profileId
                )
            )
        }
    }

    fun reloadData() {
        viewModelScope.launch {
            // Fetches nothing itself; it only posts ShowError to unifiedSharedStatus.
            setStatus(ShowError)
        }
    }

    /**
     * Removes exactly the keys that setIntentData(Uri) writes, so getIntentUri returns null
     * afterwards and later deeplinks and tracks find no flow_id or journey id. Keys stored through
     * setIntentData(key, value) under other names stay.
     */
    fun resetIntentKeys() {
        savedStateHandle.remove<String>("flow")
        savedStateHandle.remove<String>("flow_id")
        savedStateHandle.remove<String>("template_id")
        savedStateHandle.remove<String>("journey-id")
        savedStateHandle.remove<String>("skipped_modal_id")
        savedStateHandle.remove<String>("child_fragment_tag_key")
        savedStateHandle.remove<String>(BASE_URI_KEY)
    }

    fun saveHeaderData(header: Header.Search) {
        search = header
    }

    fun sendTrack(track: Track?) {
        viewModelScope.launch {
            // Asegurar que el track tenga flow_id y journey_id antes de enviarlo
            addFlowIdAndJourneyIdToTrack(track)
            // Runs after the in-place enrichment, so observers see the track with flow_id and
            // journey_id filled.
            setStatus(SendTrack(track))
        }
    }

    fun setFavoriteAccount(
        origin: String?,
        id: String?,
        isFavorite: Boolean,
        name: String
    ) {
        // Only "DASHBOARD" and "SEARCH" emit a status, each with its own status type. A null or
        // any other origin is silently ignored.
        when (origin) {
            "DASHBOARD" -> {
                viewModelScope.launch {
                    setStatus(SetFavorite(id, isFavorite, name))
                }
            }

            "SEARCH" -> {
                viewModelScope.launch {
                    setStatus(SetFavorite2(id, isFavorite, name))
                }
            }
        }
    }

    fun setIntentData(intentData: Uri?) {
        intentData?.let {
            val baseUri = "${it.scheme}://${it.authority}${it.path}"
            savedStateHandle[BASE_URI_KEY] = baseUri
        }

        val flow = intentData?.getQueryParameter("flow")
        val templateId = intentData?.getQueryParameter("template_id")
        val flowId = intentData?.getQueryParameter("flow_id")
        val journeyId = intentData?.getQueryParameter("journey-id")
        val skippedModalId = intentData?.getQueryParameter("skipped_modal_id")
        val childFragmentTagKey = intentData?.getQueryParameter("child_fragment_tag_key")

        // An absent parameter leaves any previously stored value in place.
        flow?.let { savedStateHandle["flow"] = it }
        templateId?.let { savedStateHandle["template_id"] = it }
        flowId?.let { savedStateHandle["flow_id"] = it }
        journeyId?.let { savedStateHandle["journey-id"] = it }
        skippedModalId?.let { savedStateHandle["skipped_modal_id"] = it }
        // Unlike the keys above, this one is always written, so a missing parameter or a null
        // intentData stores null and overwrites any earlier value.
        savedStateHandle["child_fragment_tag_key"] = childFragmentTagKey
    }

    fun setIntentData(key: String, value: String?) {
        // A null value is ignored and leaves any existing entry untouched; it never removes a key.
        if (value == null) return
        savedStateHandle[key] = value
    }

    fun setPermissionCard(showCard: Boolean) {
        _showPermissionCard.value = showCard
    }

    fun setPixKeyType(
        pixKeyType: String,
        flow: String?,
    ) {
        viewModelScope.launch {
            setStatus(SetPixKeyTypeAndValue(pixKeyType, flow))
        }
    }

    fun showBottomSheetAccountSelect(unifiedBottomSheet: UnifiedBottomSheet) {
        viewModelScope.launch {
            withContext(dispatcher.main) {
                showAccountSelectSheet(
                    viewModel = this@MP3TransferSharedDashboardViewModel,
                    innerBottomSheet = unifiedBottomSheet
                )
            }
        }
    }

    fun showBottomSheetOcr(
        origin: String,
        bottomSheetModel: BottomSheetModel,
        cardConfirmationBottomSheetModel: FormResponse.ImageConfirmationBottomSheet?
    ) {
        viewModelScope.launch {
            withContext(dispatcher.main) {
                showOcrSheet(
                    viewModel = this@MP3TransferSharedDashboardViewModel,
                    origin = origin,
                    bottomSheetModel = bottomSheetModel,
                    cardConfirmationBottomSheetModel = cardConfirmationBottomSheetModel
                )
            }
        }
    }

    fun showClipboardInActivity() {
        viewModelScope.launch {
            setStatus(ShowEmpty)
        }
    }

    /**
     * The setStatus overload, and so the LiveData that is written, is chosen at compile time from
     * the declared type of the status object.
     */
    fun showClipboardShortcut() {
        viewModelScope.launch { setStatus(ClipboardStatus) }
    }

    fun showDashboardSkeleton() {
        viewModelScope.launch { setStatus(ShowSkeleton) }
    }

    fun showErrorScreen(exception: Exception, extraData: HashMap<String, String>) {
        viewModelScope.launch { setStatus(ShowErrorScreen(exception, extraData)) }
    }

    fun showEventSnackbar(snackbar: EventSnackbar) {
        // Calls setStatus directly instead of launching, so it must be called on the main thread,
        // because LiveData.setValue requires it.
        setStatus(ShowSnackBar(snackbar))
    }

    fun showGenericModalFromInteractionScreen(deeplink: String, interactionScreen: InteractionScreen) {
        try {
            // Appends "=" and the result of d0.c for the interaction screen to the deeplink. Only
            // exceptions thrown while building this string reach the catch; failures inside the
            // launched coroutine happen later, outside this try.
            val deeplinkWithParams = "$deeplink=${d0.c(interactionScreen)}"
            viewModelScope.launch {
                withContext(dispatcher.main) {
                    showGenericModal(
                        viewModel = this@MP3TransferSharedDashboardViewModel,
                        deeplink = deeplinkWithParams
                    )
                }
            }
        } catch (e: Exception) {
            // Reports the failure as an error screen with empty extra data.
            showErrorScreen(e, hashMapOf())
        }
    }

    fun syncContacts() {
        // The buffer of one lets tryEmit return without suspending while the debounce collector is
        // busy. When no collector exists (on non-MLM sites), the emission is dropped.
        syncContactsFlow.tryEmit(Unit)
    }

    fun updateBottomSheetState(showBottomSheet: Boolean) {
        viewModelScope.launch {
            withContext(dispatcher.main) {
                // State changes are applied on the main dispatcher by a helper that receives this
                // ViewModel.
                applyBottomSheetState(
                    viewModel = this@MP3TransferSharedDashboardViewModel,
                    showBottomSheet = showBottomSheet
                )
            }
        }
    }

    fun updateQrAnimationState(hasToLaunchQrAnimation: AnimationState) {
        viewModelScope.launch {
            withContext(dispatcher.main) {
                // Applied on the main dispatcher by a helper that receives this ViewModel.
                applyQrAnimationState(
                    viewModel = this@MP3TransferSharedDashboardViewModel,
                    hasToLaunchQrAnimation = hasToLaunchQrAnimation
                )
            }
        }
    }

    fun validateAndUpdateQrAnimationOnResume() {
        viewModelScope.launch {
            withContext(dispatcher.main) {
                // Meant for resume; the check runs on the main dispatcher inside a new coroutine,
                // so it completes after this call returns.
                validateQrAnimationOnResume(
                    viewModel = this@MP3TransferSharedDashboardViewModel
                )
            }
        }
    }

    private fun setStatus(status: DashboardStatus) {
        // Each call creates a new ConsumableEvent, so posting the same status twice still produces
        // two distinct events.
        _unifiedSharedStatus.value = ConsumableEvent(status)
    }

    private fun setStatus(status: DashboardSkeletonState) {
        _dashboardStatus.value = ConsumableEvent(status)
    }

    private fun setStatus(status: DashboardEffect) {
        _searchStatus.value = ConsumableEvent(status)
    }

    companion object {
        /**
         * SavedStateHandle key for the scheme, authority and path saved by setIntentData(Uri).
         */
        private const val BASE_URI_KEY = "base_uri"

        /**
         * Values held by hasToLaunchQrAnimation; INIT is the starting value.
         */
        enum class AnimationState {
            INIT,
            SHOW_QR_BUTTON,
            HIDE_QR_BUTTON
        }
    }
}
