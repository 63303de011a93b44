package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.RecentListRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CrowdingRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.FavoriteUpdate
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentListRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FailureOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FavoriteMessageError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FavoriteMessageSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ProcessingState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentFilterValues
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.StaticTextSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.DashboardUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferDashboardViewModel(
    private val dashboardUseCases: DashboardUseCases,
    private val transferSessionRepository: TransferSessionRepository,
    private val dispatcher: ViewStateHolder,
    private val crowdingRepository: CrowdingRepository,
    private val recentListRepository: RecentListRepository,
) : ViewModel() {

    companion object

    private val _transferStatus = MutableLiveData<ConsumableEvent<DashboardState>>()

    private var isCoachmarkFinished = false
    private var useAdditionalFormat: Boolean = false
    private var isHeaderLoadEnabled: Boolean = false

    private val filters = MutableStateFlow(
        RecentFilterValues(
            text = "",
            isFavorite = false
        )
    )

    private suspend fun processFavoriteUpdate(favoriteUpdate: FavoriteUpdate) {
        // With the additional format the message gets two placeholder values, name then entity,
        // and a null entity becomes an empty string. Otherwise it gets the name only.
        val params = if (useAdditionalFormat) {
            listOf(favoriteUpdate.name, favoriteUpdate.entity.orEmpty())
        } else {
            listOf(favoriteUpdate.name)
        }

        when (dashboardUseCases.saveAccountFavoriteStateUseCase.invoke(
            favoriteUpdate.id,
            favoriteUpdate.isFavorite
        )) {
            is Either.Right -> {
                // The cached list is updated before filterRecentData runs, so the re-filter sees
                // the new favorite state.
                saveFavoriteLocalList(
                    favoriteUpdate.isFavorite,
                    favoriteUpdate.id
                )
                setStatus(
                    FavoriteMessageSuccess(
                        message = crowdingRepository.getCrowdingText(
                            if (favoriteUpdate.isFavorite) "added_favorite_profile_message_success"
                            else "remove_favorite_profile_message_success"
                        ).replacePlaceholders(*params.toTypedArray()),
                        useSubtitle = useAdditionalFormat
                    )
                )
                filterRecentData()
            }
            is Either.Left -> {
                // statusSwitch carries the opposite of the requested state, and position says
                // which row it belongs to. The local cache is left unchanged on failure.
                setStatus(
                    FavoriteMessageError(
                        message = crowdingRepository.getCrowdingText(
                            if (favoriteUpdate.isFavorite) "added_favorite_profile_message_error"
                            else "remove_favorite_profile_message_error"
                        ).replacePlaceholders(*params.toTypedArray()),
                        position = favoriteUpdate.position,
                        statusSwitch = !favoriteUpdate.isFavorite,
                        useSubtitle = useAdditionalFormat
                    )
                )
            }
        }
    }

    /**
     * LiveData.value may only be set on the main thread, and callers can run on Dispatchers.IO
     * (see createBottomSheetModel).
     */
    private suspend fun setStatus(event: DashboardState) =
        withContext(Dispatchers.Main) {
            _transferStatus.value = ConsumableEvent(event)
        }

    private suspend fun onSuccessDeleteResponse(id: String) {
        recentListRepository.removeRecentTransferByRecentId(id)
        setStatus(FailureOutcome)
    }

    private suspend fun saveFavoriteLocalList(isLiked: Boolean, id: String) {
        // Entries are changed in place, and every entry whose id matches is updated. A null cache
        // or an id with no match leaves the cache as it was.
        val temp = RecentListRepositoryImpl.cachedTransfers
        temp?.forEach {
            if (it.id == id) it.isFavorite = isLiked
        }
        RecentListRepositoryImpl.cachedTransfers = temp
    }

    private fun setUseAdditionalFormat(value: Boolean?) {
        // Null is treated as false, which selects the single-placeholder format.
        useAdditionalFormat = value ?: false
    }

    private suspend fun saveCrowdInTexts(keyMap: Map<String, String>?) {
        crowdingRepository.saveCrowdingTexts(keyMap)
        // The texts are saved before StaticTextSuccess is emitted. A null map is emitted as an
        // empty map.
        setStatus(
            StaticTextSuccess(
                keyMap.orEmpty()
            )
        )
    }

    fun disableHeaderLoad() {
        isHeaderLoadEnabled = false
    }

    fun enableHeaderLoad() {
        isHeaderLoadEnabled = true
    }

    fun coachmarkFinished() {
        isCoachmarkFinished = true
    }

    fun clearJourneyId() {
        // Both the active flag and the journey id are cleared.
        transferSessionRepository.isJourneyActive = false
        transferSessionRepository.setJourneyId(null)
    }

    fun convertToHashMap(extraData: List<FtuConfigurator.Track.Data>): HashMap<String, String> {
        val result = HashMap<String, String>()
        // When ids repeat, the later entry wins. For example, [("a","x"), ("a","y")] gives {a=y}.
        extraData.forEach {
            result[it.id] = it.name
        }
        return result
    }

    fun createBottomSheetModel(
        options: Profile.Options,
        isFavorite: Boolean,
        position: Int,
        map: HashMap<String, String>,
    ) {
        // This work runs on IO, and status updates switch to Main inside setStatus.
        viewModelScope.launch(Dispatchers.IO) {
            createBottomSheetModelTask(
                options,
                isFavorite,
                position,
                map
            )
        }
    }

    fun checkLastCoachmark(position: Int, coachmarksSteps: Int) {
        // The position is zero-based, so with 3 steps the last one is position 2.
        if (position + 1 == coachmarksSteps) {
            coachmarkFinished()
            showClipboardShortcut()
        }
    }

    fun expandRecentAccounts(): Job = viewModelScope.launch {
        if (isSiteMLB()) {
            setStatus(ProcessingState)
        }
    }

    fun favoriteInRecentAccounts(isFavorite: Boolean) {
        // The copy keeps the current text filter and changes only the favorite flag.
        filters.value = filters.value.copy(isFavorite = isFavorite)
        filterRecentData()
    }
}
