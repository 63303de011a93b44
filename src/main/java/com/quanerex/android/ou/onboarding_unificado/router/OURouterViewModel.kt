/*
 * Checks whether a user has completed an onboarding initiative and publishes the result as a
 * UIState through a read-only StateFlow. checkInitiativeStatus first resets the state to
 * NotRequested and checks connectivity. It then calls the status reader on the io dispatcher and
 * maps an error to NoInternet or ServerError, and a success to Completed or Uncompleted. For an
 * uncompleted initiative it also fetches a refresh flag and, when that flag is set, saves a forced
 * tab bar refresh before publishing the status. The io and main dispatchers are constructor
 * parameters that default to Dispatchers.IO and Dispatchers.Main.
 */
package com.quanerex.android.ou.onboarding_unificado.router

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.navigation_manager.tabbar.refresh.TabBarRefreshStorage
import com.quanerex.android.ou.onboarding_unificado.data.repository.OURepositoryHolder
import com.quanerex.android.ou.onboarding_unificado.data.source.InitiativeStatusReader
import com.quanerex.android.ou.onboarding_unificado.data.source.network.InitiativeNetworkApi
import com.quanerex.android.ou.onboarding_unificado.data.source.network.dto.Refresh
import com.quanerex.android.ou.onboarding_unificado.exception.NoInternetException
import com.quanerex.android.ou.onboarding_unificado.utils.CrashReporter
import com.quanerex.android.ou.onboarding_unificado.utils.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import retrofit2.HttpException

/**
 * initialState seeds the flow, so a restored Parcelable UIState can be passed in; the default
 * starts at NotRequested.
 */
class OURouterViewModel(
    initialState: UIState = UIState(ouStatus = OnboardingStatus.NotRequested),
    private val ouRepository: InitiativeStatusReader,
    private val tabbar: OURepositoryHolder,
    private val io: CoroutineDispatcher = Dispatchers.IO,
    private val main: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {

    /**
     * Only checkInitiativeStatus writes this flow; observers read it through uiState.
     */
    private val _uiState: MutableStateFlow<UIState> = MutableStateFlow(value = initialState)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Returns false when the connectivity service is missing or there is no active network;
     * otherwise the active network must be both available and connected.
     */
    private fun hasInternetConnection(context: Context): Boolean {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager?
        val netInfo = cm?.activeNetworkInfo
        return netInfo != null && netInfo.isAvailable && netInfo.isConnected
    }

    /**
     * The coroutine runs on main, so every state update happens there, while the status call and
     * the refresh fetch are moved to io.
     */
    fun checkInitiativeStatus(userId: String, initiative: String, context: Context) {
        viewModelScope.launch(context = main) {
            // Replaces the whole state instead of copying it, which clears any earlier result
            // before the new check.
            _uiState.update { UIState(ouStatus = OnboardingStatus.NotRequested) }
            // When offline, no request is made and the state goes straight to NoInternet.
            if (!hasInternetConnection(context)) {
                _uiState.update { it.copy(ouStatus = OnboardingStatus.NoInternet) }
                return@launch
            }
            val callServiceResult = Resource.callService(dispatcher = io) {
                ouRepository.getStatus(userId, initiative)
            }
            // Error and Success are the two outcomes handled here; each ends by setting exactly
            // one status.
            when (callServiceResult) {
                is Resource.Error -> {
                    val error = callServiceResult.value
                    // A NoInternetException is shown as NoInternet without reporting; any other
                    // error is reported before ServerError is set.
                    if (error is NoInternetException) {
                        _uiState.update { it.copy(ouStatus = OnboardingStatus.NoInternet) }
                    } else {
                        CrashReporter.reportException(error)
                        _uiState.update {
                            it.copy(
                                ouStatus = OnboardingStatus.ServerError(
                                    initiative = initiative,
                                    // Failures without an HTTP response are reported as 599
                                    statusCode = if (error is HttpException) error.code() else 599,
                                )
                            )
                        }
                    }
                }
                is Resource.Success -> {
                    // Computed once and used both to choose whether to fetch the refresh flag and
                    // to pick the final status.
                    val isCompleted = callServiceResult.value.isCompleted()
                    // Only an uncompleted initiative asks the backend whether the tab bar must refresh
                    val refresh = withContext(io) {
                        if (!isCompleted) {
                            (tabbar.dataSource as InitiativeNetworkApi).fetchRefresh(initiative)
                        } else {
                            // A completed initiative takes this branch, so no refresh request is
                            // sent and the flag check below stays false.
                            Refresh.NO_REFRESH
                        }
                    }

                    // A missing refreshTo falls back to a fixed default deep link, and every save
                    // passes force = true.
                    if (refresh.refresh) {
                        TabBarRefreshStorage.saveModel(
                            deepLink = refresh.refreshTo?.let { Uri.parse(it) }
                                ?: Uri.parse("exampleapp://home.example"),
                            force = true,
                        )
                    }

                    // Runs after any tab bar refresh has been saved, so observers see Completed or
                    // Uncompleted only once that write is done.
                    _uiState.update {
                        it.copy(
                            ouStatus = if (isCompleted) {
                                OnboardingStatus.Completed
                            } else {
                                OnboardingStatus.Uncompleted
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Parcelable so that a UIState holding it can be saved and restored; only ServerError carries
     * data, namely the initiative and its status code.
     */
    @Model
    sealed class OnboardingStatus : Parcelable {
        @Parcelize
        object NotRequested : OnboardingStatus()

        @Parcelize
        object Completed : OnboardingStatus()

        @Parcelize
        object Uncompleted : OnboardingStatus()

        @Parcelize
        object NoInternet : OnboardingStatus()

        @Parcelize
        class ServerError(val initiative: String, val statusCode: Int) : OnboardingStatus()
    }

    /**
     * Wraps the single status so that it can be parcelled and copied as one value.
     */
    @Model
    @Parcelize
    data class UIState(val ouStatus: OnboardingStatus) : Parcelable
}
