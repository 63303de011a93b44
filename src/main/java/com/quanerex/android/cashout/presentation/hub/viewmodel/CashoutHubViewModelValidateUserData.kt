/*
 * Picks the hub screen state from the user's account data and, once the user is cleared, from the
 * hub configuration. The flow starts by posting LoadingState. User checks run in a fixed order: a
 * restriction, then a missing identity flag, then pending identity validation. Each of these stops
 * the flow with its own state after HideLoadingState. Only when all three pass does a second
 * coroutine fetch the configuration, store it in hubConfiguration and turn its enabled and
 * configured flags into a redirect, confirmed, unavailable or missing-config state.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import androidx.lifecycle.viewModelScope
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.hub.models.ConfirmedState
import com.quanerex.android.cashout.presentation.hub.models.ErrorState
import com.quanerex.android.cashout.presentation.hub.models.HideLoadingState
import com.quanerex.android.cashout.presentation.hub.models.IdentityValidationState
import com.quanerex.android.cashout.presentation.hub.models.LoadingState
import com.quanerex.android.cashout.presentation.hub.models.MissingConfigState
import com.quanerex.android.cashout.presentation.hub.models.RedirectState
import com.quanerex.android.cashout.presentation.hub.models.RestrictionState
import com.quanerex.android.cashout.presentation.hub.models.UnavailableState
import kotlinx.coroutines.launch

suspend fun CashoutHubViewModel.validateUserData() {
    postEvent(HubEvent(LoadingState))
    // Only failures of the user-data fetch reach onFailure. The configuration fetch runs in its
    // own launched coroutine, so its failures are handled by its own try/catch.
    runCatching {
        getUserDataUserCase()
    }.onSuccess { userdata ->
        val userRestriction = userdata?.userRestrictionData
        val isIdentityValidationNeeded = userdata?.identityValidationNeeded

        if (userRestriction?.hasRestriction == true) {
            postEvent(HubEvent(HideLoadingState))
            event.value = HubEvent(RestrictionState(userRestriction))
            return
        }

        // Null user data also ends here: both values are null, so no restriction applies and the
        // flow ends as a response error.
        if (isIdentityValidationNeeded == null) {
            postEvent(HubEvent(HideLoadingState))
            event.value = HubEvent(ErrorState(ErrorCode.FETCH_HUB_ROUTER_USER_RESPONSE, "identityValidationNeeded is null"))
            return
        }

        if (isIdentityValidationNeeded) {
            postEvent(HubEvent(HideLoadingState))
            event.value = HubEvent(IdentityValidationState)
            return
        }

        // No restriction and no identity validation pending: load the hub configuration
        viewModelScope.launch {
            try {
                postEvent(HubEvent(LoadingState))
                // Kept in the view model's hubConfiguration property, not only in a local, so the
                // fetched configuration is still there after this call.
                hubConfiguration = getHubConfigurationUserCase()
                postEvent(HubEvent(HideLoadingState))

                val hubConfigure = hubConfiguration
                if (hubConfigure == null) {
                    event.value = HubEvent(ErrorState(ErrorCode.FETCH_HUB_DATA_RESPONSE, "hubConfigure is null"))
                    return@launch
                }

                // Example: enabled true and configured false skips this branch and the next, and
                // ends in MissingConfigState. Enabled false gives UnavailableState whatever
                // configured is.
                if (hubConfigure.enabled && hubConfigure.configured) {
                    val redirectUrl = hubConfiguration?.redirectUrl
                    // A null or empty redirect URL means there is nothing to redirect to, so the
                    // hub is confirmed directly.
                    if (redirectUrl.isNullOrEmpty()) {
                        postEvent(HubEvent(ConfirmedState))
                    } else {
                        redirectUrl.let { event.value = HubEvent(RedirectState(it)) }
                    }
                } else if (!hubConfigure.enabled) {
                    postEvent(HubEvent(UnavailableState))
                } else if (!hubConfigure.configured) {
                    postEvent(HubEvent(MissingConfigState))
                }
            } catch (ex: Exception) {
                // If the configuration fetch throws, the error is posted without a
                // HideLoadingState before it.
                postEvent(HubEvent(ErrorState(ErrorCode.FETCH_INITIAL_CONFIG_RESPONSE, ex.message, ex)))
            }
        }
    }
        .onFailure {
            postEvent(HubEvent(HideLoadingState))
            event.value = HubEvent(ErrorState(ErrorCode.USER_DATA_INVALID, it.message, it))
        }
}
