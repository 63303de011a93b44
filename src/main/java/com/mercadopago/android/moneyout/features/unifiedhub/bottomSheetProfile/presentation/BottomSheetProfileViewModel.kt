/*
 * Keeps the state of a profile bottom sheet in one MutableStateFlow and fills it from several
 * sources. init records the suggested flag and synchronously sets the cache flag and the initial
 * header. It then starts three IO coroutines: one turns config texts into error, icon and loading
 * strings, and two copy matching profile and history values from the local data source. onEvent
 * sends each event to the first bloc that accepts it, and that bloc writes back through
 * safeUpdateState. Readers get the state as profileState, and getTrackData reads the current
 * snapshot. Each call to init starts a new set of collectors; earlier ones are not cancelled.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.ProfileBlocsGroup
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.ProfileEvent
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di.ProfileBottomSheetBlocsModule
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.ProfileState
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.FetchCrowdingTextUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.FetchHistoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.FetchProfileUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.UnifiedDashboardUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.ConfigRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The use cases are used only to reach their repository, which is cast to a concrete
 * implementation; a different implementation would throw ClassCastException when the cast runs.
 */
@Suppress("LongParameterList", "BlankLineBetweenChainedCalls")
class BottomSheetProfileViewModel(
    private val listenProfileUseCase: FetchProfileUseCase,
    private val listenHistoryUseCase: FetchHistoryUseCase,
    private val getConfigTextsUseCase: UnifiedDashboardUseCase,
    private val isProfileLocalDataCachedUseCase: FetchCrowdingTextUseCase,
    private val dispatcher: ViewStateHolder
) : ViewModel() {

    /**
     * Stays null until init runs; getTrackData reports null as false.
     */
    private var isProfileSuggested: Boolean? = null

    private val _profileState = MutableStateFlow(ProfileState())
    /**
     * The module receives the mutable flow itself, so blocs built from it can see the same state
     * object.
     */
    val module = ProfileBottomSheetBlocsModule(_profileState)
    /**
     * Fetched once at construction and reused for every event.
     */
    private val blocProfileFactory: ProfileBlocsGroup = module.blocProfileFactory.get()

    /**
     * Reads the current snapshot on each access; it does not observe later changes.
     */
    val crowdingText: Map<String, String>
        get() = _profileState.value.crowdingText

    val profileState: StateFlow<ProfileState>
        get() = _profileState

    /**
     * The cache flag and header are set before any collector starts, so they are already in the
     * state when the first profile or history value arrives.
     */
    fun init(profileId: String?, initialHeader: ProfileResponse.Header?, isSuggested: Boolean?) {
        isProfileSuggested = isSuggested
        setHasLocalDataSourceCache()
        setInitialHeader(initialHeader)
        setDataFromDashboard()
        listenProfileData(profileId)
        listenHistoryData(profileId)
    }

    @Suppress("BlackLineAfterFunctionSignature")
    fun onEvent(profileEvent: ProfileEvent): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // find takes the first bloc whose shouldHandle is true, so the order from
            // getProfileBlocs decides priority; when no bloc matches, the coroutine ends without
            // doing anything.
            val bloc = blocProfileFactory.getProfileBlocs()
                .find { bloc -> bloc.shouldHandle(profileEvent) }
                ?: return@launch
            try {
                // Passing safeUpdateState as a method reference makes every state change from a
                // bloc run on the main dispatcher.
                bloc.handleAsync(profileEvent, this@BottomSheetProfileViewModel::safeUpdateState)
            } catch (e: Exception) {
                // A failing bloc is reported with its own tag and the view model tag instead of
                // propagating out of the coroutine.
                trackException(e, bloc.tag, VIEW_MODEL_TAG)
            }
        }

    // This function ensures that the state is updated in a thread-safe way
    // on the main dispatcher.
    // It takes a newState lambda, which receives current state
    // and returns a new state.
    // The loop repeatedly tries to apply the update:
    // - It reads the current state (oldState)
    // - Applies newState to compute the next state
    // - It uses compareAndSet to update atomically:
    //
    //   - If the current state hasn't changed since reading, the update is applied
    //   - If another coroutine changed the state in between, it fails,
    //     and the loop retries
    // This guarantees that no state updates are lost or overwritten unintentionally.
    private suspend fun safeUpdateState(
        newState: (ProfileState) -> ProfileState
    ) {
        withContext(Dispatchers.Main) {
            // update may call the lambda more than once when it retries, so newState should only
            // compute a value.
            _profileState.update { oldState -> newState(oldState) }
        }
    }

    // Joins title and subtitle into a single error message; null when both are empty.
    private fun setDataFromDashboard(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            (getConfigTextsUseCase.repository as ConfigRepositoryImpl).configTexts
                .collect { configText ->
                    val errorTitle = configText["bottom_sheet_profile_error_title"] ?: ""
                    val errorSubtitle = configText["bottom_sheet_profile_error_subtitle"] ?: ""
                    // A missing key becomes an empty string, so closeIcon, closeIconDescription
                    // and loadingDescription are never null in the state.
                    val closeIcon = configText["bottom_sheet_profile_error_close_icon"] ?: ""
                    val closeIconDescription = configText["bottom_sheet_profile_error_close_icon_description"] ?: ""
                    val loadingDescription = configText["bottom_sheet_profile_loading_description"] ?: ""

                    // For example, title "Error" and subtitle "Try again" give "Error Try again",
                    // while an empty title with subtitle "Try again" gives just "Try again".
                    val errorMessage = when {
                        errorTitle.isNotEmpty() && errorSubtitle.isNotEmpty() ->
                            "$errorTitle $errorSubtitle"

                        errorTitle.isNotEmpty() -> errorTitle
                        errorSubtitle.isNotEmpty() -> errorSubtitle
                        else -> null
                    }
                    // Each config emission replaces all four fields at once. This write happens
                    // directly on the IO coroutine, not through safeUpdateState.
                    _profileState.update {
                        it.copy(
                            screenSnackBarErrorMessage = errorMessage,
                            closeIcon = closeIcon,
                            closeIconDescription = closeIconDescription,
                            loadingDescription = loadingDescription,
                        )
                    }
                }
        }

    private fun setInitialHeader(initialHeader: ProfileResponse.Header?) {
        _profileState.update { it.copy(initialHeader = initialHeader) }
    }

    private fun setHasLocalDataSourceCache() {
        // Checked once, during init: true when the local profile flow holds any non-null value,
        // whatever its id.
        val hasCache = (isProfileLocalDataCachedUseCase.repository as ProfileResponseRepositoryImpl)
            .localDataSource.profileFlow.value != null
        _profileState.update { it.copy(hasLocalDataSourceCache = hasCache) }
    }

    /**
     * Only values whose id equals profileId pass the filter. Because a StateFlow emits its current
     * value first, a matching cached profile reaches the state at once. With a null profileId,
     * only a null value or a value with a null id gets through.
     */
    private fun listenProfileData(profileId: String?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            (listenProfileUseCase.repository as ProfileResponseRepositoryImpl).localDataSource.profileFlow
                .asStateFlow()
                .filter { response -> response?.id == profileId }
                .collect { response ->
                    safeUpdateState { state -> state.copy(profile = response) }
                }
        }

    /**
     * Same as listenProfileData, but it reads historyFlow and writes the history field.
     */
    private fun listenHistoryData(profileId: String?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            (listenHistoryUseCase.repository as ProfileResponseRepositoryImpl).localDataSource.historyFlow
                .asStateFlow()
                .filter { response -> response?.id == profileId }
                .collect { response ->
                    safeUpdateState { state -> state.copy(history = response) }
                }
        }

    /**
     * All values are strings; total_accounts is "0" when accounts or its entities are null.
     */
    fun getTrackData(isFavoriteTrack: Boolean = false): Map<String, String> =
        mapOf(
            "total_accounts" to (_profileState.value.accounts?.entities?.size ?: 0).toString(),
            "is_favorite" to (
                if (isFavoriteTrack) {
                    // The stored favorite is inverted, so favorite true gives "false" and a null
                    // favorite gives "true".
                    !(_profileState.value.favorite ?: false)
                } else {
                    _profileState.value.favorite ?: false
                }
                ).toString(),
            "is_suggested" to (isProfileSuggested ?: false).toString(),
            "has_nickname" to (!_profileState.value.header?.nickname?.value.isNullOrEmpty()).toString()
        )

    companion object {
        // Sent to trackException together with the failing bloc's tag.
        const val VIEW_MODEL_TAG = "BottomSheetProfileViewModel"
    }
}
