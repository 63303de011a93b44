/*
 * Presentation state for the transfer dashboard. The view model keeps mutable LiveData privately
 * and exposes read-only views for the transfer, delete-account and search-account statuses.
 * Favorite updates go into an unbounded channel, and a single coroutine started in init drains it
 * on the IO dispatcher, handling each update under a mutex. Filter state, banner data and several
 * UI flags are kept as private fields.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.SharedConstants
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerBottomInformation2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.FavoriteUpdate
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.DashboardUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentFilterValues
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TransferDashboardViewModel(
    private val dashboardUseCases: DashboardUseCases,
    private val transferSessionRepository: TransferSessionRepository,
    private val dispatcher: ViewStateHolder,
    private val crowdingRepository: DashboardItem,
    private val recentListRepository: DashboardEvent,
    private val transactionDataManager: SharedConstants,
    private val tCOMetadataManager: TransferMetadataProvider
) : ViewModel() {

    /**
     * Typed as Any, so observers must check or cast whatever is posted here; the same holds for
     * the other two status streams.
     */
    private val _transferStatus = MutableLiveData<Any>()
    val transferStatus: LiveData<Any> = _transferStatus

    private val _deleteAccountStatus = MutableLiveData<Any>()
    val deleteAccountStatus: LiveData<Any> = _deleteAccountStatus

    private val _searchAccountStatus = MutableLiveData<Any>()
    val searchAccountStatus: LiveData<Any> = _searchAccountStatus

    /**
     * The recent-list filter starts with an empty text and false, and a StateFlow always holds
     * exactly one current value.
     */
    private val filters: MutableStateFlow<RecentFilterValues> = MutableStateFlow(RecentFilterValues("", false))

    /**
     * With UNLIMITED capacity, sending never suspends and updates queue without bound until the
     * consumer takes them.
     */
    private val favoriteUpdateChannel = Channel<FavoriteUpdate>(Channel.UNLIMITED)
    /**
     * Any other code that takes this lock cannot run at the same time as a favorite update.
     */
    private val updateMutex = Mutex()

    private var bannerBottomInformation: BannerBottomInformation2? = null

    private var useAdditionalFormat: Boolean = false
    private var isHeaderLoadEnabled: Boolean = false

    /**
     * Both flags start true, so the coachmark counts as finished and the favorite snackbar may be
     * shown until code clears them.
     */
    private var isCoachmarkFinished: Boolean = true
    private var shouldShowFavoriteSnackbar = true

    init {
        // Favorite updates are processed one at a time, in the order they were sent.
        viewModelScope.launch(Dispatchers.IO) {
            // consumeEach stops when viewModelScope is cancelled as the view model is cleared, and
            // it then cancels the channel, so queued updates are dropped.
            favoriteUpdateChannel.consumeEach { update ->
                updateMutex.withLock {
                    processFavoriteUpdate(update)
                }
            }
        }
    }

    /**
     * REDIRECT_DEEPLINK and CLIPBOARD_FLOW_ID are public so other classes can use the same keys;
     * the rest are private.
     */
    companion object {
        const val REDIRECT_DEEPLINK = "redirect_deeplink"
        private const val FRAUD_MODAL_STATE_METADATA_KEY = "continue_with_fraud_warning"
        private const val FLOW_TYPE = "flow_type"
        private const val INPUT_TYPE = "input_type"
        const val CLIPBOARD_FLOW_ID = "clipboard_flow_id"
        private const val ACCOUNT_QUERY_PARAMETER = "account"
        private const val USER_ID_QUERY_PARAMETER = "user_id"
        private const val TRANSFER_METHOD_QUERY_PARAMETER = "transfer_method"
        private const val CARD = "tarjeta"
        private const val CLABE = "clabe"
        private const val LOCATION_SUGGESTION_ENABLED_FEATURE_FLAG = "is_dashboard_location_suggestion_enabled"
    }
}
