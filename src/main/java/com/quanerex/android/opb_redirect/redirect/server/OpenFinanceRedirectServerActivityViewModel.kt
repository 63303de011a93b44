/*
 * Runs the unlogged-user tracking for the server redirect screen in the background, and only when
 * the user is not logged in and a remote feature flag is on.
 */
package com.quanerex.android.opb_redirect.redirect.server

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.opb_redirect.domain.usecase.bacen.BacenTrackUnloggedUseCase
import com.quanerex.android.opb_redirect.provider.configuration.ConfigurationDefaults
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OpenFinanceRedirectServerActivityViewModel(
    private val featureFlagProvider: ConfigurationDefaults,
    private val bacenTrackUnloggedUseCase: BacenTrackUnloggedUseCase
) : ViewModel() {

    fun track(isLogged: Boolean, uriAuthorizationEndpoint: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isLogged) {
                // The flag defaults to off, and the authorization endpoint path is what the use
                // case receives as its consent id.
                if (FeatureFlagChecker.isFeatureEnabled("opb_pcm_enable", false)) {
                    bacenTrackUnloggedUseCase.invoke(uriAuthorizationEndpoint)
                }
            }
        }
    }
}
