/*
 * Tracks first-time-use routing as a state flow that starts in loading. initializeFTU launches a
 * coroutine in the view model scope that resets the state to loading and checks the active
 * network. When connected, it passes a hub_sellers deep link to b.a and moves to redirected. No
 * connection, or any exception inside the coroutine, moves to failed. Callers observe uiState.
 */
package com.quanerex.android.ou.onboarding_unificado.router.ftu

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.navigation_manager.tabbar.refresh.b
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FTURouterViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(UIState(FtuStatus.LoadingStatus))
    val uiState = _uiState.asStateFlow()

    /**
     * Returns false when the connectivity service is absent, is not a ConnectivityManager, or has
     * no active network; otherwise the active network must be both available and connected.
     */
    private fun hasInternetConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.let { networkInfo ->
            networkInfo.isAvailable && networkInfo.isConnected
        } ?: false
    }

    fun initializeFTU(context: Context) {
        viewModelScope.launch {
            try {
                // Resetting first makes a repeated call show loading again after an earlier
                // redirect or failure.
                _uiState.update { UIState(FtuStatus.LoadingStatus) }

                // Verificar conexión a internet
                if (hasInternetConnection(context)) {
                    // Con conexión, se pide refrescar el tabbar hacia hub_sellers
                    val destinationUri = Uri.parse("mercadopago://hub_sellers")
                    b.a(destinationUri, true)
                    _uiState.update { UIState(FtuStatus.RedirectedStatus) }
                } else {
                    _uiState.update { UIState(FtuStatus.FailedStatus) }
                }
            } catch (e: Exception) {
                _uiState.update { UIState(FtuStatus.FailedStatus) }
            }
        }
    }

    companion object {
        private const val TAG = "FTURouterViewModel"
    }

    @Model
    data class UIState(
        val ftuStatus: FtuStatus
    )

    sealed class FtuStatus {
        object FailedStatus : FtuStatus()
        object LoadingStatus : FtuStatus()
        object RedirectedStatus : FtuStatus()
    }
}
