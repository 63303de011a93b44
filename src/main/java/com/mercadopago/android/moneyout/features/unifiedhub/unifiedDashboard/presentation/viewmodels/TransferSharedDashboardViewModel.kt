/*
 * Turns screen requests for bottom sheets, navigation, snack bars, tracking, favourites and
 * contact sync into one-shot events for the UI to observe. Each public method launches a coroutine
 * in viewModelScope and passes a status object to one of the setStatus overloads. That overload
 * wraps the status in a ConsumableEvent and posts it on the main thread. Which LiveData stream it
 * lands in depends on whether the status is typed as DashboardStatus, DashboardSkeletonState or
 * DashboardEffect. Contact sync requests go through a debounced shared flow, and the permission
 * card flag is held as Compose state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.mappers.BottomSheetMapper
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionSharedData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetBottomSheetProfileValidation
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ClipboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.CloseBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.CreateProfileBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardSkeletonState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateFromRecentContactWithMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplink
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplinkFromInputWithInteractionScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplinkFromInputWithMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SendTrack
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetPixKeyTypeAndValue
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowContent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowError2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowErrorScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowErrorSnackBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowLoading
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowNeutralSnackBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowSuccessSnackBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowUiErrorSnackBar
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * FlowPreview is opted into only for the debounce operator used in init. Both constructor
 * dependencies have defaults, so the class can be built with no arguments, while tests can pass
 * their own ViewStateHolder and validation use case.
 */
@OptIn(FlowPreview::class)
class TransferSharedDashboardViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val getBottomSheetProfileValidation: GetBottomSheetProfileValidation = GetBottomSheetProfileValidation(),
) :
    ViewModel() {

    /**
     * The three private MutableLiveData fields are written only through the matching setStatus
     * overload. The screen observes the read-only views declared beside them.
     */
    private val _unifiedSharedStatus = MutableLiveData<ConsumableEvent<DashboardStatus>>()
    var unifiedSharedStatus: LiveData<ConsumableEvent<DashboardStatus>> = _unifiedSharedStatus

    private val _dashboardStatus = MutableLiveData<ConsumableEvent<DashboardSkeletonState>>()
    var dashboardStatus: LiveData<ConsumableEvent<DashboardSkeletonState>> = _dashboardStatus

    private val _searchStatus = MutableLiveData<ConsumableEvent<DashboardEffect>>()
    var searchStatus: LiveData<ConsumableEvent<DashboardEffect>> = _searchStatus

    /**
     * Starts as true, so the card shows until setPermissionCard is called with false. It is
     * Compose state rather than LiveData, so composables that read it recompose directly.
     */
    private val _showPermissionCard = mutableStateOf(true)
    val showPermissionCard: State<Boolean> = _showPermissionCard

    /**
     * With replay 0 a late collector gets no earlier request. The single extra buffer slot lets
     * tryEmit in syncContacts hand off a value without suspending while the collector is busy.
     */
    private val syncContactsFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1
    )

    fun closeBottomSheet() {
        viewModelScope.launch {
            setStatus(CloseBottomSheet)
        }
    }

    fun createBottomSheetModel(
        id: String,
        options: ProfileItem.Options,
        isFavorite: Boolean,
        extraData: HashMap<String, String> = hashMapOf(),
        origin: OriginAction,
    ) {
        // The mapping runs on the IO dispatcher. setStatus then switches to Main before the
        // LiveData is written, because setting a LiveData value off the main thread is not
        // allowed.
        viewModelScope.launch(Dispatchers.IO) {
            val bottomSheetModel = BottomSheetMapper.toBottomSheetModel(
                id, options, extraData, origin, isFavorite
            )
            setStatus(ShowBottomSheet(bottomSheetModel))
        }
    }

    fun createProfileBottomSheet(
        id: String,
        name: String,
        initials: String,
        isSuggested: Boolean
    ) {
        viewModelScope.launch {
            setStatus(CreateProfileBottomSheet(id, name, initials, isSuggested))
        }
    }

    fun hideKeyboard() {
        viewModelScope.launch {
            setStatus(ShowLoading)
        }
    }

    fun navigateToDeeplink(deeplink: String?, isFinish: Boolean = false) {
        viewModelScope.launch {
            setStatus(NavigateToDeeplink(deeplink, isFinish))
        }
    }

    fun navigateToDeeplinkFromInputWithInteractionScreen(
        deeplink: String,
        interactionScreen: InteractionScreen?
    ) {
        viewModelScope.launch {
            setStatus(NavigateToDeeplinkFromInputWithInteractionScreen(deeplink, interactionScreen))
        }
    }

    fun navigateToDeeplinkFromInputWithMetadata(deeplink: String, value: String?) {
        viewModelScope.launch {
            setStatus(NavigateToDeeplinkFromInputWithMetadata(deeplink, value))
        }
    }

    fun navigateToDeeplinkWithMetaData(deeplink: String, profileId: String) {
        viewModelScope.launch {
            setStatus(NavigateFromRecentContactWithMetadata(deeplink, profileId))
        }
    }

    fun reloadData() {
        viewModelScope.launch {
            setStatus(ShowError2)
        }
    }

    fun sendTrack(track: Track?) {
        viewModelScope.launch {
            setStatus(SendTrack(track))
        }
    }

    fun setFavoriteAccount(origin: String?, id: String?, isFavorite: Boolean, name: String) {
        // The origin string picks the event: "DASHBOARD" sends SetFavorite and "SEARCH" sends
        // SetFavorite2. Any other value, including null, sends nothing.
        if (origin == "DASHBOARD") {
            viewModelScope.launch {
                setStatus(SetFavorite(id, isFavorite, name))
            }
        } else if (origin == "SEARCH") {
            viewModelScope.launch {
                setStatus(SetFavorite2(id, isFavorite, name))
            }
        }
    }

    /**
     * The state is written synchronously, with no coroutine, unlike every other public method
     * here.
     */
    fun setPermissionCard(showCard: Boolean) {
        _showPermissionCard.value = showCard
    }

    fun setPixKeyType(pixKeyType: String, flow: String?) {
        viewModelScope.launch {
            setStatus(SetPixKeyTypeAndValue(pixKeyType, flow))
        }
    }

    fun showClipboardInActivity() {
        viewModelScope.launch {
            setStatus(ShowEmpty)
        }
    }

    fun showClipboardShortcut() {
        viewModelScope.launch {
            setStatus(ClipboardStatus)
        }
    }

    fun showErrorScreen(exception: Exception, extraData: HashMap<String, String>) {
        viewModelScope.launch {
            setStatus(ShowErrorScreen(exception, extraData))
        }
    }

    fun showErrorSnackBar(message: String) {
        viewModelScope.launch {
            setStatus(ShowErrorSnackBar(message))
        }
    }

    fun showNeutralSnackBar(message: String) {
        viewModelScope.launch {
            setStatus(ShowNeutralSnackBar(message))
        }
    }

    fun showSuccessSnackBar(message: String) {
        viewModelScope.launch {
            setStatus(ShowSuccessSnackBar(message))
        }
    }

    fun showUiErrorSnackBar(
        message: String?,
        exception: Exception?,
        extraData: HashMap<String, String>
    ) {
        // A null message ends the call early, so no snack bar event is posted. The exception and
        // extra data are then dropped too.
        if (message == null) return

        viewModelScope.launch {
            setStatus(ShowUiErrorSnackBar(message, exception, extraData))
        }
    }

    fun syncContacts() {
        // The return value of tryEmit is ignored. Repeated calls are merged by the debounce in
        // init, not here.
        syncContactsFlow.tryEmit(Unit)
    }

    /**
     * The use case returns a flow of Booleans, and every value it emits is acted on. True opens
     * the profile bottom sheet from the name, initials and suggestion flag; false maps the
     * options, favourite flag, extra data and origin into a bottom sheet model. Each branch
     * launches its own coroutine, so the returned Job covers the collection but not the events
     * that branch posts.
     */
    fun validateBottomSheetActionDesign(data: ActionSharedData): Job = viewModelScope.launch(Dispatchers.IO) {
        getBottomSheetProfileValidation().collect {
            if (it) {
                createProfileBottomSheet(data.id, data.name, data.initials, data.isSuggested)
            } else {
                createBottomSheetModel(
                    id = data.id,
                    options = data.options,
                    isFavorite = data.isFavorite,
                    extraData = data.extraData,
                    origin = data.origin,
                )
            }
        }
    }

    /**
     * Overload resolution uses the argument's static type, so the declared type of a status object
     * decides which of the three streams receives it. Wrapping each status in a new
     * ConsumableEvent makes two identical statuses in a row still two separate values for
     * observers.
     */
    private suspend fun setStatus(status: DashboardStatus) {
        withContext(Dispatchers.Main) {
            _unifiedSharedStatus.value = ConsumableEvent(status)
        }
    }

    /**
     * Only the call in init and any status whose type is DashboardSkeletonState reach this
     * overload and write to the dashboardStatus stream.
     */
    private suspend fun setStatus(status: DashboardSkeletonState) {
        withContext(Dispatchers.Main) {
            _dashboardStatus.value = ConsumableEvent(status)
        }
    }

    /**
     * A status typed as DashboardEffect is posted to searchStatus, keeping search effects apart
     * from the dashboard status streams.
     */
    private suspend fun setStatus(status: DashboardEffect) {
        withContext(Dispatchers.Main) {
            _searchStatus.value = ConsumableEvent(status)
        }
    }

    /**
     * This block must stay below the syncContactsFlow declaration, because Kotlin runs property
     * initializers and init blocks in source order. For example, syncContacts calls at 0, 200 and
     * 400 ms produce a single ShowContent event at about 900 ms. The collection runs until
     * viewModelScope is cancelled when the ViewModel is cleared.
     */
    init {
        // Debounces contact sync requests before notifying the screen.
        syncContactsFlow
            .debounce(500L)
            .onEach { setStatus(ShowContent) }
            .launchIn(viewModelScope)
    }

    /**
     * These key strings are exposed on the companion so callers can use them without an instance.
     */
    companion object {
        const val PHONE = "phone"
        const val PHONE_NUMBER = "phone_number"
        const val EMAIL = "email"
    }
}
